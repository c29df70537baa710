package unnamed;

/**
 * A seller's average for one comment property, as the server computes it: type 1 a rating on 10
 * points, type 2 the amount spent in yuan.
 */
public class SpecialData {

	private int type;
	private String name;
	private double avgvalue;

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public double getAvgvalue() {
		return avgvalue;
	}
}
