/*
 * Wraps an account payload under a single "account" JSON key for Gson, and its factory builds that
 * payload from a domain Account through AccountRequestResponse.from.
 */
package com.welnevo.android.model.web.account;

import com.welnevo.android.model.domain.Account;
import com.google.gson.annotations.SerializedName;

public class AccountRequestBody {
    
    @SerializedName(value = "account")
    private AccountRequestResponse mAccount;

    public AccountRequestBody(AccountRequestResponse account) {
        mAccount = account;
    }
    
    public static AccountRequestBody from(Account account) {
        AccountRequestResponse accountRequestResponse = AccountRequestResponse.from(account);
        return new AccountRequestBody(accountRequestResponse);
    }
}
