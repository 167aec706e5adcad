package com.cn.selnovex.bean;

/**
 * A game card. Voluation fills the public fields from the tagged fields of the game list beans.
 */
public class GameDownBean {
    public String id;
    public String name;
    public String url;
    public String reCount;
    public String typeGame;
    public String score;
    public String money;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getReCount() {
        return reCount;
    }

    public String getTypeGame() {
        return typeGame;
    }

    public String getScore() {
        return score;
    }

    public String getMoney() {
        return money;
    }
}
