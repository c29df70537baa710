package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list kept in memory for the life of the process; a CacheProvider hands out one per kind.
 */
public class CacheList {

	private final List<Object> items = new ArrayList<Object>();

	/** A copy of the items. */
	public synchronized List getList() {
		return new ArrayList<Object>(items);
	}

	public synchronized void insert(Object item) {
		items.add(item);
	}

	/** Replaces all items with those of the list. */
	public synchronized void updateAll(List list) {
		items.clear();
		items.addAll(list);
	}

	public synchronized void clearAll() {
		items.clear();
	}
}
