/*
 * Carries one seller's fields under the server's JSON names. Most fields have both a getter and a
 * setter; scope, aveconsume and commentcount can only be read here, and isCollected can only be
 * set.
 */
package unnamed;

import java.io.Serializable;

/** A seller (organization) of the directory, as the server sends it (Gson names). */
public class Organization implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized sellers readable while the field layout stays the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	private int sid;
	private int uid;
	private int cid;
	private int aid;
	private String name;
	private String address;
	private String tel;
	/**
	 * Latitude and longitude are kept as text, not parsed numbers, so callers must convert them
	 * before any arithmetic.
	 */
	private String lat;
	private String lng;
	private String avatar;
	/** The distance in metres from the point searched around (0 when not searched by position). */
	private double scope;
	private String tags;
	private int audit;
	/**
	 * A double, unlike the whole-number point and count fields next to it.
	 */
	private double aveconsume;
	private int avetotalpoint;
	private int commentcount;
	private int status;
	private String createtime;
	private int isCollected;

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		this.sid = sid;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public double getScope() {
		return scope;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getAudit() {
		return audit;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public double getAveconsume() {
		return aveconsume;
	}

	public int getAvetotalpoint() {
		return avetotalpoint;
	}

	public void setAvetotalpoint(int avetotalpoint) {
		this.avetotalpoint = avetotalpoint;
	}

	public int getCommentcount() {
		return commentcount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setIsCollected(int isCollected) {
		this.isCollected = isCollected;
	}

	/** The text shared for this seller, with its category name. */
	public String getShareMessage(String categoryName) {
		// Builds three lines: the name with the category in full-width parentheses, then the
		// address and the phone after their labels. A null field prints as "null", for example
		// "A（B）\n地址：null\n电话：null" when only the name "A" is set.
		return name + "（" + categoryName + "）\n地址：" + address + "\n电话：" + tel;
	}
}
