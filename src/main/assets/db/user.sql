-- The profiles of users who logged in on this device (UserDao), one row per uid, as the server
-- last sent them or as the user edited them.
CREATE TABLE IF NOT EXISTS user (
  uid INTEGER PRIMARY KEY,
  username TEXT, account TEXT, realname TEXT, sex INTEGER, mobile TEXT, phone TEXT, email TEXT,
  avatar TEXT, lifeaddress TEXT, lifelat TEXT, lifelng TEXT, workaddress TEXT, worklat TEXT,
  worklng TEXT, appealNum INTEGER, collectNum INTEGER, releaseSellerNum INTEGER
);
