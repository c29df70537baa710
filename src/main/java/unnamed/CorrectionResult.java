package unnamed;

/**
 * The server's {success, message} answer to a submission (a correction, comment, photo or seller).
 */
public class CorrectionResult {

	private boolean success;
	private String message;

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
