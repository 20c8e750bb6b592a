package com.welnevo.android.model.domain.alerts;

import com.welnevo.android.R;

/**
 * An alert threat type - one of the following
 */
public enum AlertCategory {

    /**
     * The ordinal of each constant is stored when an Alert is parcelled, so the order of these
     * constants affects how parcels are read back.
     */
    ALERT_BOTNET(R.string.security_alerts_categories_botnet_title, R.string.security_alerts_categories_botnet_description, R.drawable.image_alert_category_botnet, R.drawable.image_alert_category_botnet_small, "Botnet"),
    ALERT_AD_FRAUD(R.string.security_alerts_categories_ad_fraud_title, R.string.security_alerts_categories_ad_fraud_description, R.drawable.image_alert_category_ad_fraud, R.drawable.image_alert_category_ad_fraud_small, "Ad Fraud"),
    ALERT_CC(R.string.security_alerts_categories_cc_title, R.string.security_alerts_categories_cc_description, R.drawable.image_alert_category_cc, R.drawable.image_alert_category_cc_small, "Command and Control Centers"),
    ALERT_CALL_HOME(R.string.security_alerts_categories_call_home_title, R.string.security_alerts_categories_call_home_description, R.drawable.image_alert_category_call_home, R.drawable.image_alert_category_call_home_small, "Malware Call-Home"),
    ALERT_DISTRIBUTION(R.string.security_alerts_categories_distribution_title, R.string.security_alerts_categories_distribution_description, R.drawable.image_alert_category_distribution, R.drawable.image_alert_category_distribution_small, "Malware Distribution Point"),
    ALERT_PHISHING(R.string.security_alerts_categories_phishing_title, R.string.security_alerts_categories_phishing_description, R.drawable.image_alert_category_phishing, R.drawable.image_alert_category_phishing_small, "Phishing/Fraud"),
    ALERT_SPAM(R.string.security_alerts_categories_spam_title, R.string.security_alerts_categories_spam_description, R.drawable.image_alert_category_spam, R.drawable.image_alert_category_spam_small, "Spam URLs"),
    ALERT_SPYWARE(R.string.security_alerts_categories_spyware_title, R.string.security_alerts_categories_spyware_description, R.drawable.image_alert_category_spyware, R.drawable.image_alert_category_spyware_small, "Spyware & Questionable Software"),
    ALERT_COMPROMISED_LINKS(R.string.security_alerts_categories_compromised_links_title, R.string.security_alerts_categories_compromised_links_description, R.drawable.image_alert_category_compromised_links, R.drawable.image_alert_category_compromised_links_small, "Compromised & Links To Malware"),
    /**
     * This is the fallback that from() returns for any category text that matches no other
     * constant.
     */
    ALERT_OTHER(R.string.security_alerts_categories_default_title, R.string.security_alerts_categories_default_description, R.drawable.image_alert_category_default, R.drawable.image_alert_category_default_small, "");

    private final int mTitleId;
    private final int mDescriptionId;
    private final int mImageResId;
    private final int mListItemImageResId;
    /**
     * This must match the server text character for character, including spaces, slashes and
     * ampersands, because matching uses equals.
     */
    private final String mServerRepresentation;

    AlertCategory(int titleId, int descriptionId, int imageResId, int listItemImageResId, String serverRepresentation) {
        mTitleId = titleId;
        mDescriptionId = descriptionId;
        mImageResId = imageResId;
        mListItemImageResId = listItemImageResId;
        mServerRepresentation = serverRepresentation;
    }

    /**
     * Gets the string resource ID of the category's title.
     * @return a title string resource ID.
     */
    public final int getTitleId() {
        return mTitleId;
    }

    /**
     * Gets the string resource ID of the category's description.
     * @return a description string resource ID.
     */
    public final int getDescriptionId() {
        return mDescriptionId;
    }

    /**
     * Gets the drawable resource ID of the category's image.
     * @return an image drawable resource ID.
     */
    public final int getImageResId() {
        return mImageResId;
    }

    /**
     * Gets the drawable resource ID of the category's list item image.
     * @return a list item image drawable resource ID.
     */
    public final int getListItemImageResId() {
        return mListItemImageResId;
    }

    /**
     * Gets the corresponding server representation for the category type.
     * @return the server representation as a string.
     */
    public final String getServerRepresentation() {
        return mServerRepresentation;
    }

    /**
     * Returns an AlertCategory based on the threat type from the server
     * @param categoryString category as returned from the server
     * @return a corresponding AlertCategory
     */
    public static AlertCategory from(String categoryString) {
        // Unlike AlertStatus and AlertType, this match is case-sensitive. A null argument never
        // matches, so it also results in ALERT_OTHER.
        for(AlertCategory category : AlertCategory.values()) {
            if(category.getServerRepresentation().equals(categoryString)) {
                return category;
            }
        }
        return ALERT_OTHER;
    }

}
