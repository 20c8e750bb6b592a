/*
 * Holds the id and name that Gson reads for one policy from a JSON reply. There are no setters, so
 * the values only come from deserialisation.
 */
package com.welnevo.android.model.web.policies;

import com.google.gson.annotations.SerializedName;

/**
 * One content filter policy; ContentLevel matches it by name.
 */
public class PolicyRequestResponse {

    /**
     * Kept as text, so a numeric id in the JSON, such as 7, is read by Gson as the text 7.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public PolicyRequestResponse() {
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "PolicyRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
