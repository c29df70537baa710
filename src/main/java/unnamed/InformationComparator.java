package unnamed;

import java.util.Comparator;

/** Newest first (larger id first), so the last item's id pages on to older ones. */
public class InformationComparator implements Comparator<InformationItem> {

	@Override
	public int compare(InformationItem a, InformationItem b) {
		return b.getId() < a.getId() ? -1 : b.getId() == a.getId() ? 0 : 1;
	}
}
