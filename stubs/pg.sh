#!/bin/bash
# Starts the stand-in database server (a local PostgreSQL, installed when missing) and loads setup.sql.
set -e
[ -x /usr/bin/pg_ctlcluster ] && ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1 ||
  { apt-get update -q && apt-get install -y -q postgresql; }
service postgresql start
runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 < "$(dirname "$0")/setup.sql"
