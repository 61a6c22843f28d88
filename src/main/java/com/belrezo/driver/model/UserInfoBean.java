package com.belrezo.driver.model;

/**
 * Login token (access_token, token_prefix) and the user record share this class; a field the answer lacks stays null.
 */
public class UserInfoBean {
    private String access_token;
    private String token_prefix;
    private String nickName;
    private String userId;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_prefix() {
        return token_prefix;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setToken_prefix(String token_prefix) {
        this.token_prefix = token_prefix;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
