/*
 * Adds three fields, parsed out of the inherited result string, to the payment result.
 * getResultCode exposes one of them and toString prints all three.
 */
package com.cn.selnovex.tools;

import java.util.Map;

/**
 * Alipay authorization result: the map entries plus result_code, alipay_open_id and auth_code
 * read from the "&"-separated result string.
 */
public class AuthResult extends PayResult {
    private String resultCode;
    private String alipayOpenId;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult);
        String result = getResult();
        // A null result, for example one that comes from a null map, leaves all three fields null.
        if (result == null) {
            return;
        }
        // Example: result_code="200"&auth_code="ab=c" with removeBrackets gives resultCode 200 and
        // authCode ab=c, because only the first = splits a part. Parts without = are skipped, and
        // a repeated key keeps its last value.
        for (String part : result.split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 1);
            // Only a value wrapped in a pair of quotes is stripped; a lone quote of length 1 is
            // kept.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return super.toString() + ";resultCode={" + resultCode + "};alipayOpenId={" + alipayOpenId
                + "};authCode={" + authCode + "}";
    }
}
