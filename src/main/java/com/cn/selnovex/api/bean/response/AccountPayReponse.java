/*
 * Holds a reply that pairs a code, message and time with a DataBean payload. DataBean keeps
 * account names, audit state and balance text, plus a list of CashArrBean entries, each holding a
 * single money string. Every type here only stores values through getters and setters, with
 * nothing checked, converted or defaulted. Unset object fields therefore read as null and unset
 * int fields as 0. The status inherited from BaseResponse is always 1 and is separate from code.
 */
package com.cn.selnovex.api.bean.response;

import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.bean.anno.Variable;

import java.util.List;

//账号领钱数据
public class AccountPayReponse extends BaseResponse {

    /**
     * Status code of the reply, kept apart from the inherited status; it reads 0 until set.
     */
    private int code;
    private String msg;
    private int time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Amounts and audit values are held as text, so callers needing numbers must parse them
         * and handle null.
         */
        private String integral;
        private String wx_account;
        private String alipay_account;
        private String audit_status;
        private String audit_status_name;
        private String cash_content;
        /**
         * Unlike the account strings above, the two account status fields are ints and read 0 when
         * never set.
         */
        private int wx_account_status;
        private int alipay_account_status;
        /**
         * Null until setCash_arr is called; the bean never creates an empty list itself.
         */
        private List<CashArrBean> cash_arr;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getWx_account() {
            return wx_account;
        }

        public void setWx_account(String wx_account) {
            this.wx_account = wx_account;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getAudit_status_name() {
            return audit_status_name;
        }

        public void setAudit_status_name(String audit_status_name) {
            this.audit_status_name = audit_status_name;
        }

        public String getCash_content() {
            return cash_content;
        }

        public void setCash_content(String cash_content) {
            this.cash_content = cash_content;
        }

        public int getWx_account_status() {
            return wx_account_status;
        }

        public void setWx_account_status(int wx_account_status) {
            this.wx_account_status = wx_account_status;
        }

        public int getAlipay_account_status() {
            return alipay_account_status;
        }

        public void setAlipay_account_status(int alipay_account_status) {
            this.alipay_account_status = alipay_account_status;
        }

        public List<CashArrBean> getCash_arr() {
            return cash_arr;
        }

        public void setCash_arr(List<CashArrBean> cash_arr) {
            this.cash_arr = cash_arr;
        }

        public static class CashArrBean {
            @Variable(variable = "name")
            public String money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
