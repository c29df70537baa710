package unnamed;

/** The weather source's answer: {"weatherinfo": {…}}. */
public class WeatherResponse {

	private WeatherInfo weatherinfo;

	public WeatherInfo getWeatherinfo() {
		return weatherinfo;
	}
}
