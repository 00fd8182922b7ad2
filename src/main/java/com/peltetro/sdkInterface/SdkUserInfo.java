/*
 * Holds the account data that one SDK reports for the signed-in user, as public fields with
 * matching getters and setters. getString serializes six of these fields into JSON shaped as
 * {"data":{...}}; mobiNum and email are left out.
 */
package com.peltetro.sdkInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkUserInfo {
    public String sdkUid;
    public String sdkUserName;

    public String mobiNum;

    public String email;

    public String openKey;
    public String pf;
    public String pfkey;
    public String payKey;

    public void setSdkUserName(String UserName) {
        sdkUserName = UserName;
    }

    public String getSdkUserName() {
        return sdkUserName;
    }

    public void setMobiNum(String mobiNum) {
        this.mobiNum = mobiNum;
    }

    public String getMobiNum() {
        return mobiNum;
    }

    public void setSdkUid(String uid) {
        sdkUid = uid;
    }

    public String getSdkUid() {
        return sdkUid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public String getOpenKey() {
        return openKey;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getPf() {
        return pf;
    }

    public void setPfKey(String pfKey) {
        this.pfkey = pfKey;
    }

    public String getPfKey() {
        return pfkey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getPayKey() {
        return payKey;
    }

    /**
     * In org.json, putting a null value removes the key, so unset fields are absent rather than
     * written as null. For example, with only sdkUid set the result is {"data":{"sdkUid":"..."}}.
     */
    public String getString() {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("sdkUid", sdkUid);
            dataJson.put("sdkUserName", sdkUserName);
            dataJson.put("openKey", openKey);
            dataJson.put("pf", pf);
            dataJson.put("pfkey", pfkey);
            dataJson.put("payKey", payKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject infoJson = new JSONObject();
        try {
            // Nesting under "data" gives the outer shape that checkLoginJson reads, though the
            // keys inside differ from the ones it checks.
            infoJson.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return infoJson.toString();
    }
}
