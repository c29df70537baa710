package unnamed;

/** One reply of the authority to a complaint or report (Gson names of the server's answer). */
public class AnswerEntity {

	private String message;

	public String getMessage() {
		return message;
	}
}
