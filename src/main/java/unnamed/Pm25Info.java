package unnamed;

/** One air-quality reading as the air-quality source sends it (µg/m³; 0 = not measured). */
public class Pm25Info {

	private int pm2_5;
	private int pm10;
	private int so2;
	private int no2;
	private String quality;

	public int getPm25() {
		return pm2_5;
	}

	public int getPm10() {
		return pm10;
	}

	public int getSo2() {
		return so2;
	}

	public int getNo2() {
		return no2;
	}

	public String getQuality() {
		return quality;
	}
}
