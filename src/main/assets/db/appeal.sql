-- Appeal categories (AppealService): first classes have pid 0, second classes the id of their
-- first class. 12 is the default "其他诉求".
CREATE TABLE IF NOT EXISTS appeal_class (
  id INTEGER PRIMARY KEY,
  pid INTEGER NOT NULL,
  name TEXT NOT NULL
);

-- Appeals written on this device (AppealRepository); hasReleased "true" once the server took
-- one, "false" while it waits to be sent.
CREATE TABLE IF NOT EXISTS appeal (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  uid INTEGER, cid INTEGER, type TEXT, classname TEXT, content TEXT, name TEXT, tel TEXT,
  address TEXT, audio TEXT, photo TEXT, createtime TEXT, hasReleased TEXT
);
