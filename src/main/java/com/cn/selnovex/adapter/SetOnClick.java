/*
 * Callback a tag row uses to report the tapped position and that tag's id string.
 */
package com.cn.selnovex.adapter;

public interface SetOnClick {
    //文字标签获取id
    void onClick(int index,String idTab);
}
