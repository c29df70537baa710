/*
 * Gson fills these read-only fields by name from the weatherinfo object; the class has no setters.
 * getSharedContent joins today's values into the text that is shared.
 */
package unnamed;

import java.io.Serializable;

/** A three-day forecast as the weather source's weatherinfo sends it (day 1, 2, 3 in the fields 1, 2, 3; daytime icons img_title1/3/5). */
public class WeatherInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String city;
	private String date_y;
	private String temp1;
	private String temp2;
	private String temp3;
	private String weather1;
	private String weather2;
	private String weather3;
	private String fx1;
	private String fl1;
	private String index_uv;
	private String index_d;
	private String img_title1;
	private String img_title3;
	private String img_title5;

	public String getCity() {
		return city;
	}

	public String getDate_y() {
		return date_y;
	}

	public String getTemp1() {
		return temp1;
	}

	public String getTemp2() {
		return temp2;
	}

	public String getTemp3() {
		return temp3;
	}

	public String getWeather1() {
		return weather1;
	}

	public String getWeather2() {
		return weather2;
	}

	public String getWeather3() {
		return weather3;
	}

	public String getFx1() {
		return fx1;
	}

	public String getFl1() {
		return fl1;
	}

	public String getIndex_uv() {
		return index_uv;
	}

	public String getIndex_d() {
		return index_d;
	}

	public String getImg_title1() {
		return img_title1;
	}

	public String getImg_title3() {
		return img_title3;
	}

	public String getImg_title5() {
		return img_title5;
	}

	/** The text shared for today's weather. */
	public String getSharedContent() {
		// The text has four lines: the city with a today's-weather label, then weather1, then
		// temp1 after a temperature label, then fx1 and fl1 after a wind label. For example, fx1
		// "北风" and fl1 "3级" give a last line of 风力：北风 3级, and a null field prints as "null".
		return city + "今日天气：" + "\n" + weather1 + "\n" + "气温：" + temp1 + "\n" + "风力：" + fx1 + " " + fl1;
	}
}
