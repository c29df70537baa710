package unnamed;

/** The campaign the server runs for the client (id, title, start picture, dates yyyy-MM-dd). */
public class ClientActivity {

	int id;
	String title;
	String picture;
	String starttime;
	String endtime;
}
