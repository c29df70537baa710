-- Complaints (type 0) and reports (type 1) kept on the device (ComplaintDao): the entity as Gson
-- JSON of unnamed.ComplaintEntity, the user's id, published 0 for an unsent draft.
CREATE TABLE IF NOT EXISTS ic_draft (
  icid INTEGER PRIMARY KEY AUTOINCREMENT,
  uid INTEGER NOT NULL,
  type INTEGER NOT NULL,
  published INTEGER NOT NULL,
  data TEXT NOT NULL
);

-- The information columns (CategoryRepository) in the order of their buttons, the hot column first;
-- type_id is the column's id on the server.
CREATE TABLE IF NOT EXISTS info_category (
  type_id INTEGER PRIMARY KEY,
  name TEXT NOT NULL,
  seq INTEGER NOT NULL
);
