package unnamed;

/** A keyword searched (table search_history). */
public class SearchHistory {

	private String sh_content;

	public String getSh_content() {
		return sh_content;
	}

	public void setSh_content(String sh_content) {
		this.sh_content = sh_content;
	}
}
