package unnamed;

import java.io.Serializable;

/**
 * An appeal (民意诉求): as the server lists it (Gson names) and as the local appeal table keeps it.
 * audio and photo are local paths or, for appeals from the server, URLs. hasReleased is "true" once
 * the server took it; audit "2" means answered, with the answer in message.
 */
public class AppealData implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int uid;
	private int cid;
	private String type;
	private String classname;
	private String content;
	private String name;
	private String tel;
	private String address;
	private String audio;
	private String photo;
	private String createtime;
	private String hasReleased;
	private String audit;
	private String message;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getHasReleased() {
		return hasReleased;
	}

	public void setHasReleased(String hasReleased) {
		this.hasReleased = hasReleased;
	}

	public String getAudit() {
		return audit;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
