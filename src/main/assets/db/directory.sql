-- Tables of the seller directory's search, common-use grid and useful numbers.

-- Areas of Miyun for the result list's area filter (AreaHelper) in their rows' order, the whole
-- county (aid 5) first.
CREATE TABLE IF NOT EXISTS area (aid INTEGER NOT NULL UNIQUE, name TEXT NOT NULL);

-- Keywords searched (SearchHistoryDao); the last searched has the largest sh_id.
CREATE TABLE IF NOT EXISTS search_history (sh_id INTEGER PRIMARY KEY AUTOINCREMENT, sh_content TEXT NOT NULL);

-- The common-use grid's cells (CommonClassDao) in cc_order: the built-in functions (cc_deletable 0,
-- ic_id into AppConstants.DEFAULT_ICONS), the classes the user added (cc_deletable 1, cid the
-- seller class, ic_id into CATEGORY_ICONS, cc_order 500) and the add cell last.
CREATE TABLE IF NOT EXISTS common_class (
  cc_id INTEGER PRIMARY KEY AUTOINCREMENT,
  cid INTEGER NOT NULL, cc_name TEXT NOT NULL, cc_deletable INTEGER NOT NULL, ic_id INTEGER NOT NULL,
  cc_order INTEGER NOT NULL
);

-- Useful phone numbers (Useful_NumbersActivity) by category; categories listed in cn_order.
CREATE TABLE IF NOT EXISTS number_category (cn_categoryId INTEGER PRIMARY KEY, cn_categoryName TEXT NOT NULL, cn_order INTEGER NOT NULL);
CREATE TABLE IF NOT EXISTS useful_number (cn_categoryId INTEGER NOT NULL, cn_numberName TEXT NOT NULL, cn_number TEXT NOT NULL);

-- What a comment rates for the sellers of a first class (PropertyService): type 1 a star rating,
-- type 2 the amount spent.
CREATE TABLE IF NOT EXISTS seller_class_property (cid INTEGER NOT NULL, type INTEGER NOT NULL, name TEXT NOT NULL);
