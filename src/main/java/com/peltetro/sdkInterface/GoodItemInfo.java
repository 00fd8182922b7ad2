/*
 * Holds one purchase order as plain strings: product placement and description, game role, amount,
 * order and notify identifiers, and signing fields. Every value passes through a getter and setter
 * unchanged, with no parsing or validation. The only numeric field is rate, and getAppExt1 and
 * getAppExt2 return constants instead of stored data.
 */
package com.peltetro.sdkInterface;

/**
 * 购买商品的信息.
 *
 */
public class GoodItemInfo {

	private String productDes;  //商品描述
	private String productPos;		//商品区
	private String productBag;		//商品包
	private String productLay;		//商品层
	private String gamePid;	// 游戏平台的id
	private String gameUserName; //在游戏平台的游戏角色名
	private String moneyAmount; // 游戏币的数目
	/**
	 * Starts at 1 and changes only through setRate. It is an int, while the amount it scales is
	 * kept as a String in moneyAmount.
	 */
	private int rate = 1;   //金额倍率换算
	private String createTime; // 时间串
	private String throughCargo;	// 透传参数
	private String productName;
	private String productId;
	private String notifyUri;
	private String appOrderId;
	private String kid;
	private String accessKey;
	/**
	 * Stored exactly as given; nothing in this class computes or checks a signature.
	 */
	private String sign;
	private String sign_type;
    private String transNo;
    private String playerLevel;


	/**
	 * Each getter returns the stored reference as is, or null if its setter was never called. Only
	 * rate has a default value.
	 */
	public String getProductDes() {
		return productDes;
	}

	public void setProductDes(String productDes) {
		this.productDes = productDes;
	}

	public String getProductPos() {
		return productPos;
	}

	public void setProductPos(String productPos) {
		this.productPos = productPos;
	}

	public String getProductBag() {
		return productBag;
	}

	public void setProductBag(String productBag) {
		this.productBag = productBag;
	}

	public String getProductLay() {
		return productLay;
	}

	public void setProductLay(String productLay) {
		this.productLay = productLay;
	}

	public String getGamePid() {
		return gamePid;
	}

	public void setGamePid(String gamePid) {
		this.gamePid = gamePid;
	}

	public String getGameUserName() {
		return gameUserName;
	}

	public void setGameUserName(String gameUserName) {
		this.gameUserName = gameUserName;
	}

	public String getMoneyAmount() {
		return moneyAmount;
	}

	public void setMoneyAmount(String moneyAmount) {
		this.moneyAmount = moneyAmount;
	}

	public String getThroughCargo() {
		return throughCargo;
	}

	public void setThroughCargo(String throughCargo) {
		this.throughCargo = throughCargo;
	}

	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getNotifyUri() {
		return notifyUri;
	}
	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}
	public String getAppOrderId() {
		return appOrderId;
	}
	public void setAppOrderId(String appOrderId) {
		this.appOrderId = appOrderId;
	}
	public String getKid() {
		return kid;
	}
	public void setKid(String kid) {
		this.kid = kid;
	}
	public String getAccessKey() {
		return accessKey;
	}
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign_type() {
		return sign_type;
	}

	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getTransNo() {
		return transNo;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public String getPlayerLevel() {
		return playerLevel;
	}

	public void setPlayerLevel(String playerLevel) {
		this.playerLevel = playerLevel;
	}

	/**
	 * Returns an empty string on every call; no field backs it.
	 */
	public String getAppExt1() {
		return "";
	}

	/**
	 * Returns an empty string on every call, the same as getAppExt1.
	 */
	public String getAppExt2() {
		return "";
	}

}
