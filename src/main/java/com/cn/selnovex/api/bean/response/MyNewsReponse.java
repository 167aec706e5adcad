/*
 * Holds a messages reply: a status code, message text and a DataBean that groups one user message
 * entry (MessageInfoBean) and one system entry (SystemInfoBean). Reading goes getData(), then
 * getMessage_info() or getSystem_info(), then the string getters. Any step can return null if that
 * level was never filled, because nothing here sets a field.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;

public class MyNewsReponse extends BaseResponse {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MessageInfoBean message_info;
        private SystemInfoBean system_info;

        public MessageInfoBean getMessage_info() {
            return message_info;
        }

        public SystemInfoBean getSystem_info() {
            return system_info;
        }

        public static class MessageInfoBean {
            private String news_name;
            /**
             * time here and addtime in SystemInfoBean are kept as raw strings, and no parsing or
             * format is applied to them.
             */
            private String time;
            private String user_name;

            public String getNews_name() {
                return news_name;
            }

            public String getTime() {
                return time;
            }

            public String getUser_name() {
                return user_name;
            }
        }

        public static class SystemInfoBean {
            private String content;
            private String addtime;

            public String getContent() {
                return content;
            }

            public String getAddtime() {
                return addtime;
            }
        }
    }
}
