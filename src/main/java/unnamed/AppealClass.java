package unnamed;

/** An appeal category: a first class (parent 0) or a second class under one. */
public class AppealClass {

	private int appealClassId;
	private String appealClassName;

	public AppealClass(int appealClassId, String appealClassName) {
		this.appealClassId = appealClassId;
		this.appealClassName = appealClassName;
	}

	public int getAppealClassId() {
		return appealClassId;
	}

	public String getAppealClassName() {
		return appealClassName;
	}
}
