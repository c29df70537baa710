-- Seller categories (SellerClassDao): first classes have pid 0, second classes the cid of their
-- first class. ic_id: the first class's icon (AppConstants.ICON_RESOURCE_IDS) and place in the
-- home grid. flag: what choosing the class opens (0 seller search, 1 information, 2 public bikes,
-- 3 traffic, 4 useful numbers).
CREATE TABLE IF NOT EXISTS seller_class (
  cid INTEGER PRIMARY KEY,
  pid INTEGER NOT NULL,
  name TEXT NOT NULL,
  ic_id INTEGER NOT NULL,
  flag INTEGER NOT NULL
);

-- Sellers the user collected (SellerDao), the seller as Gson JSON of unnamed.Organization.
CREATE TABLE IF NOT EXISTS collected_seller (
  sid INTEGER NOT NULL,
  uid INTEGER NOT NULL,
  data TEXT NOT NULL,
  PRIMARY KEY (sid, uid)
);
