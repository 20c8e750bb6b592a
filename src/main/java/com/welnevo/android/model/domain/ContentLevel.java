/*
 * Converts between the app's content filter levels and the server's policies. A policy id becomes
 * a level by finding the policy with that id and comparing its name with each constant's policy
 * name. A level becomes a policy id by matching names alone. Each constant also carries the title,
 * subtitle, description, hint, color and background resources the screens show for that level.
 */
package com.welnevo.android.model.domain;

import com.welnevo.android.R;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;

import java.util.List;

/**
 * Content filter level, from least to most restricted (the ordinal is the seek bar position), with
 * the resources used to display it. Each level is one of the server's policies, matched by the
 * policy's name.
 */
public enum ContentLevel {
    /**
     * The first constant, which the from method returns when no match is found.
     */
    CONTENT_LEVEL_UNRESTRICTED("unrestricted",
            R.string.content_level_unrestricted_title, R.string.content_level_unrestricted_subtitle,
            R.string.content_level_unrestricted_description, R.string.content_level_unrestricted_hint,
            R.color.spectrum_1, R.drawable.view_content_level_background_unrestricted),
    CONTENT_LEVEL_R("r",
            R.string.content_level_r_title, R.string.content_level_r_subtitle,
            R.string.content_level_r_description, R.string.content_level_r_hint,
            R.color.spectrum_2, R.drawable.view_content_level_background_r),
    CONTENT_LEVEL_PG13("pg13",
            R.string.content_level_pg13_title, R.string.content_level_pg13_subtitle,
            R.string.content_level_pg13_description, R.string.content_level_pg13_hint,
            R.color.spectrum_3, R.drawable.view_content_level_background_pg13),
    CONTENT_LEVEL_PG("pg",
            R.string.content_level_pg_title, R.string.content_level_pg_subtitle,
            R.string.content_level_pg_description, R.string.content_level_pg_hint,
            R.color.spectrum_4, R.drawable.view_content_level_background_pg),
    CONTENT_LEVEL_G("g",
            R.string.content_level_g_title, R.string.content_level_g_subtitle,
            R.string.content_level_g_description, R.string.content_level_g_hint,
            R.color.spectrum_5, R.drawable.view_content_level_background_g);

    /**
     * Compared without regard to case, so a policy named "PG13" matches the pg13 level.
     */
    private final String mPolicyName;
    private final int mTitleResId;
    private final int mSubtitleResId;
    private final int mDescriptionResId;
    private final int mHintResId;
    private final int mColorResId;
    private final int mBackgroundResId;

    ContentLevel(String policyName, int titleResId, int subtitleResId, int descriptionResId,
                 int hintResId, int colorResId, int backgroundResId) {
        mPolicyName = policyName;
        mTitleResId = titleResId;
        mSubtitleResId = subtitleResId;
        mDescriptionResId = descriptionResId;
        mHintResId = hintResId;
        mColorResId = colorResId;
        mBackgroundResId = backgroundResId;
    }

    public final int getTitleResId() {
        return mTitleResId;
    }

    public final int getSubtitleResId() {
        return mSubtitleResId;
    }

    public final int getDescriptionResId() {
        return mDescriptionResId;
    }

    public final int getHintResId() {
        return mHintResId;
    }

    public final int getColorResId() {
        return mColorResId;
    }

    public final int getBackgroundResId() {
        return mBackgroundResId;
    }

    /**
     * The level of the policy with the given id; an unknown id or policy gives the first level.
     */
    public static ContentLevel from(String policyId, List<PolicyRequestResponse> policies) {
        // A null id or a null policy list falls straight through to the default level.
        if (policyId != null && policies != null) {
            for (PolicyRequestResponse policy : policies) {
                // A policy whose id matches but whose name matches no level does not end the
                // search. Later policies are still checked, and the method falls back to the
                // default if none match. For example, id "a" with policies [{id "a", name "PG"}]
                // returns CONTENT_LEVEL_PG.
                if (policy != null && policyId.equals(policy.getId())) {
                    for (ContentLevel contentLevel : values()) {
                        if (contentLevel.mPolicyName.equalsIgnoreCase(policy.getName())) {
                            return contentLevel;
                        }
                    }
                }
            }
        }
        // values()[0] is CONTENT_LEVEL_UNRESTRICTED, the least restricted level.
        return values()[0];
    }

    /**
     * The id of the policy for the given level, or null when no policy has that level's name.
     */
    public static String from(ContentLevel contentLevel, List<PolicyRequestResponse> policies) {
        // The first policy in list order whose name matches wins. For example, CONTENT_LEVEL_G
        // with policies [{id "x", name "g"}, {id "y", name "G"}] returns "x".
        if (contentLevel != null && policies != null) {
            for (PolicyRequestResponse policy : policies) {
                if (policy != null && contentLevel.mPolicyName.equalsIgnoreCase(policy.getName())) {
                    return policy.getId();
                }
            }
        }
        // Also returned for a null level or a null list.
        return null;
    }
}
