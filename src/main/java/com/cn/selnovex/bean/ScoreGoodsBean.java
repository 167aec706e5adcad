package com.cn.selnovex.bean;

/**
 * A goods cell of the points mall. Voluation fills the public fields from ShopMoreListResponse.
 */
public class ScoreGoodsBean {
    public String id;
    public String name;
    public String img;
    public String price;
    public String score;
    public String cost;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getCost() {
        return cost;
    }
}
