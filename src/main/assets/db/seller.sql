-- Seller categories (SellerClassDao): first classes have pid 0, second classes the cid of their
-- first class.
CREATE TABLE IF NOT EXISTS seller_class (
  cid INTEGER PRIMARY KEY,
  pid INTEGER NOT NULL,
  name TEXT NOT NULL
);

-- Sellers the user collected (SellerDao), the seller as Gson JSON of unnamed.Organization.
CREATE TABLE IF NOT EXISTS collected_seller (
  sid INTEGER NOT NULL,
  uid INTEGER NOT NULL,
  data TEXT NOT NULL,
  PRIMARY KEY (sid, uid)
);
