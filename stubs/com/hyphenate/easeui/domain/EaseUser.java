// Stand-in for EaseUI's EaseUser (a chat user: name, nick and avatar URL).
package com.hyphenate.easeui.domain;

public class EaseUser {
    protected String username;
    protected String nick;
    protected String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
