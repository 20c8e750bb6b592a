/*
 * An app log entry sent to the server, which Gson serializes under the keys level, category,
 * event, message, luma_id, email_id and meta. The constructor takes a ready-made meta object. The
 * from factory instead takes the meta's three strings as flat arguments and builds the
 * AccountRequestBodyMeta itself, so callers never construct the nested object.
 */
package com.welnevo.android.model.web.applogs;

import com.google.gson.annotations.SerializedName;

public class AppLogsRequestBody {

    @SerializedName("level")
    private String mLevel;

    @SerializedName("category")
    private String mCategory;

    @SerializedName("event")
    private String mEvent;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("luma_id")
    private String mLumaId;

    @SerializedName("email_id")
    private String mEmailId;

    @SerializedName("meta")
    private AccountRequestBodyMeta mMetaData;

    public AppLogsRequestBody(String level,
                                String category,
                                String event,
                                String message,
                                String lumaId,
                                String emailId,
                                AccountRequestBodyMeta metaData) {
        this.mLevel = level;
        this.mCategory = category;
        this.mEvent = event;
        this.mMessage = message;
        this.mLumaId = lumaId;
        this.mEmailId = emailId;
        this.mMetaData = metaData;
    }

    /**
     * The last three arguments go into the meta object in the order response code, setup medium,
     * setup mode. All of them are Strings, so swapping two would still compile. The first six
     * arguments pass through unchanged.
     */
    public static AppLogsRequestBody from(String level,
                                          String category,
                                          String event,
                                          String message,
                                          String lumaId,
                                          String emailId,
                                          String responseCode,
                                          String setupMedium,
                                          String setupMode) {

        AccountRequestBodyMeta metaData = new AccountRequestBodyMeta(responseCode, setupMedium, setupMode);
        return new AppLogsRequestBody(level, category, event, message, lumaId, emailId, metaData);
    }
}
