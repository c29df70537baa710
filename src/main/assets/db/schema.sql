-- Tables of the miyun front's local database (miyun.db). DataPreparer runs every statement at
-- start, then fills each empty table from the file db/<table>.tsv: a header line with the column
-- names, then one row a line, the values separated by tabs.

-- Bus and subway lines: name as shown (e.g. 密1路), the line number searched by digits, service
-- times (lines separated by |), fare and a description.
CREATE TABLE IF NOT EXISTS bus_line (name TEXT PRIMARY KEY, num TEXT, time TEXT, fare TEXT, about TEXT);

-- The stations of each line in the outbound direction, seq counting from 1.
CREATE TABLE IF NOT EXISTS bus_station (line TEXT, seq INTEGER, station TEXT);

-- Public bike stations, coordinates in decimal degrees (Baidu bd09ll).
CREATE TABLE IF NOT EXISTS bike_station (name TEXT, latitude TEXT, longitude TEXT);

-- Emergency and mobile service points, coordinates in decimal degrees (bd09ll), level 1 to 3.
CREATE TABLE IF NOT EXISTS emergency_point (name TEXT, latitude TEXT, longitude TEXT, level INTEGER);
