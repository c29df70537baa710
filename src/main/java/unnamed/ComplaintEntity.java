package unnamed;

import java.io.Serializable;

/**
 * One complaint (type 0) or report (type 1) to the market authority: a local draft or an item on
 * the server (Gson names). Complaints also carry product, brand, dates, voucher and amount.
 */
public class ComplaintEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Local draft id or server id; 0 = not stored yet. */
	private int icid;
	/** 0 complaint, 1 report. */
	private int type;
	/** "true" for items from the server, "false" for local drafts. */
	private String isPublished = "false";
	/** Handling state on the server: 0 received, 1 in hand, 2 answered. */
	private int state;
	private String name;
	private String tel;
	/** "1" 男, "2" 女, "0" not given. */
	private String sex;
	private String demand;
	private String to_name;
	private String to_address;
	private String to_tel;
	private String content;
	private String to_productname;
	private String to_brand;
	private String buytime;
	private String happenedtime;
	private String time;
	private String createtime;
	private String to_lat;
	private String to_lng;
	/** Consumption voucher: 0 无, 1 有. */
	private int certificate;
	private double money;
	/** The authority's reply. */
	private String reason;

	public int getIcid() {
		return icid;
	}

	public void setIcid(int icid) {
		this.icid = icid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getIsPublished() {
		return isPublished;
	}

	public void setIsPublished(String isPublished) {
		this.isPublished = isPublished;
	}

	public int getState() {
		return state;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getDemand() {
		return demand;
	}

	public void setDemand(String demand) {
		this.demand = demand;
	}

	public String getTo_name() {
		return to_name;
	}

	public void setTo_name(String to_name) {
		this.to_name = to_name;
	}

	public String getTo_address() {
		return to_address;
	}

	public void setTo_address(String to_address) {
		this.to_address = to_address;
	}

	public String getTo_tel() {
		return to_tel;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTo_productname() {
		return to_productname;
	}

	public void setTo_productname(String to_productname) {
		this.to_productname = to_productname;
	}

	public String getTo_brand() {
		return to_brand;
	}

	public void setTo_brand(String to_brand) {
		this.to_brand = to_brand;
	}

	public String getBuytime() {
		return buytime;
	}

	public void setBuytime(String buytime) {
		this.buytime = buytime;
	}

	public String getHappenedtime() {
		return happenedtime;
	}

	public void setHappenedtime(String happenedtime) {
		this.happenedtime = happenedtime;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getTo_lat() {
		return to_lat;
	}

	public void setTo_lat(String to_lat) {
		this.to_lat = to_lat;
	}

	public String getTo_lng() {
		return to_lng;
	}

	public void setTo_lng(String to_lng) {
		this.to_lng = to_lng;
	}

	public int getCertificate() {
		return certificate;
	}

	public void setCertificate(int certificate) {
		this.certificate = certificate;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getReason() {
		return reason;
	}

	/** "true" when the form can be sent, else the message to show. */
	public String checkInfos() {
		if (empty(name)) {
			return "请填写您的姓名";
		}
		if (empty(tel)) {
			return "请填写您的联系电话";
		}
		if (empty(to_name)) {
			return type == 0 ? "请填写被投诉商家名称" : "请填写被举报对象名称";
		}
		if (empty(demand) || demand.equals("点击选择要求")) {
			return "请选择您的要求";
		}
		if (empty(content)) {
			return type == 0 ? "请填写投诉内容" : "请填写举报内容";
		}
		return "true";
	}

	private static boolean empty(String s) {
		return s == null || s.trim().length() == 0;
	}

	@Override
	public String toString() {
		return "ComplaintEntity[icid=" + icid + ", type=" + type + ", to_name=" + to_name + ", time=" + time + "]";
	}
}
