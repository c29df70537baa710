/*
 * Holds a seller draft's fields, with plain getters and setters and no checks. Gson writes and
 * reads the private fields by name, so renaming a field changes its JSON key, and drafts saved
 * under the old name lose that value.
 */
package unnamed;

import java.util.List;

/** The offline draft of a seller to publish (Comsign_Activity), kept as Gson JSON. */
public class BusinessCacheEntity {

	private String businessName;
	private String businessCategory;
	/**
	 * Kept next to the category's display name; a draft without it reads back as 0.
	 */
	private int businessCategoryId;
	private String businessAdd;
	private String businessPhone;
	/**
	 * A draft saved without a list comes back with null here, not an empty list.
	 */
	private List<String> businessPicList;

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getBusinessCategory() {
		return businessCategory;
	}

	public void setBusinessCategory(String businessCategory) {
		this.businessCategory = businessCategory;
	}

	public int getBusinessCategoryId() {
		return businessCategoryId;
	}

	public void setBusinessCategoryId(int businessCategoryId) {
		this.businessCategoryId = businessCategoryId;
	}

	public String getBusinessAdd() {
		return businessAdd;
	}

	public void setBusinessAdd(String businessAdd) {
		this.businessAdd = businessAdd;
	}

	public String getBusinessPhone() {
		return businessPhone;
	}

	public void setBusinessPhone(String businessPhone) {
		this.businessPhone = businessPhone;
	}

	public List<String> getBusinessPicList() {
		return businessPicList;
	}

	public void setBusinessPicList(List<String> businessPicList) {
		this.businessPicList = businessPicList;
	}
}
