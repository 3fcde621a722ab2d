/*
 * Stand-in for the Sobot customer-service chat SDK (com.sobot.chat), which no registry serves: a
 * plain stand-in with only the members the app calls. There is no chat service here.
 */
package com.sobot.chat.api.model;

/**
 * Who opens the chat and how it starts.
 */
public class Information {

    private String uid;
    private String uname;
    private String realname;
    private String phone;
    private String face;
    private int sex;
    private String color;
    private String appkey;
    private boolean useVoice;
    private int initModeType;
    private boolean showSatisfaction;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setUseVoice(boolean useVoice) {
        this.useVoice = useVoice;
    }

    public void setInitModeType(int initModeType) {
        this.initModeType = initModeType;
    }

    public void setShowSatisfaction(boolean showSatisfaction) {
        this.showSatisfaction = showSatisfaction;
    }
}
