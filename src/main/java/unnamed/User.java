/*
 * A plain serializable bean. Gson fills its private fields from the server's answer by matching
 * names, and UserDao copies each field to and from a column of the same name.
 * UserService.updateUserInfo sends most of the fields back to the server.
 */
package unnamed;

import java.io.Serializable;

/** The profile of a user, as the server sends it (Gson names) and the local user table keeps it. */
public class User implements Serializable {

	/**
	 * Declared explicitly so the serialized form does not depend on a computed default that shifts
	 * whenever members change.
	 */
	private static final long serialVersionUID = 1L;

	private int uid;
	private String username;
	/**
	 * updateUserInfo does not send this field, so a change made here reaches only the local table.
	 */
	private String account;
	private String realname;
	/**
	 * updateUserInfo sends this to the server as its decimal text.
	 */
	private int sex;
	private String mobile;
	private String phone;
	private String email;
	/**
	 * UserService.iconUpdate uploads a new picture but leaves this field as it is.
	 */
	private String avatar;
	private String lifeaddress;
	/**
	 * Coordinates are kept as text in the form received, and are passed unchanged to the server
	 * and to the table.
	 */
	private String lifelat;
	private String lifelng;
	private String workaddress;
	private String worklat;
	private String worklng;
	/**
	 * These counters are 0 in a new User until they are set. updateUserInfo never sends them, and
	 * UserService.count fetches the current values from the server separately.
	 */
	private int appealNum;
	private int collectNum;
	private int releaseSellerNum;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getLifeaddress() {
		return lifeaddress;
	}

	public void setLifeaddress(String lifeaddress) {
		this.lifeaddress = lifeaddress;
	}

	public String getLifelat() {
		return lifelat;
	}

	public void setLifelat(String lifelat) {
		this.lifelat = lifelat;
	}

	public String getLifelng() {
		return lifelng;
	}

	public void setLifelng(String lifelng) {
		this.lifelng = lifelng;
	}

	public String getWorkaddress() {
		return workaddress;
	}

	public void setWorkaddress(String workaddress) {
		this.workaddress = workaddress;
	}

	public String getWorklat() {
		return worklat;
	}

	public void setWorklat(String worklat) {
		this.worklat = worklat;
	}

	public String getWorklng() {
		return worklng;
	}

	public void setWorklng(String worklng) {
		this.worklng = worklng;
	}

	public int getAppealNum() {
		return appealNum;
	}

	public void setAppealNum(int appealNum) {
		this.appealNum = appealNum;
	}

	public int getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(int collectNum) {
		this.collectNum = collectNum;
	}

	public int getReleaseSellerNum() {
		return releaseSellerNum;
	}

	public void setReleaseSellerNum(int releaseSellerNum) {
		this.releaseSellerNum = releaseSellerNum;
	}

}
