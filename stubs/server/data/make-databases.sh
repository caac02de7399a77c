#!/bin/sh
# Builds the app's suggestion databases from stations.tsv and trains.tsv (run from anywhere).
set -e
cd "$(dirname "$0")"
out=../../../src/main/assets/databases
mkdir -p $out
rm -f $out/StationData.db $out/RailwaysData.db
sqlite3 $out/StationData.db <<SQL
CREATE TABLE T(code TEXT, name TEXT);
.mode tabs
.import stations.tsv T
CREATE TABLE STATION(STATION_NAME TEXT, STATION_CODE TEXT);
INSERT INTO STATION SELECT name, code FROM T;
DROP TABLE T;
PRAGMA user_version = 1;
VACUUM;
SQL
sqlite3 $out/RailwaysData.db <<SQL
CREATE TABLE T(number TEXT, name TEXT, days TEXT, classes TEXT, stops TEXT);
.mode tabs
.import trains.tsv T
CREATE TABLE TrainDetails(TrainNumber TEXT, TrainNameAndNubmer TEXT);
INSERT INTO TrainDetails SELECT number, number || ' - ' || name FROM T;
DROP TABLE T;
PRAGMA user_version = 1;
VACUUM;
SQL
