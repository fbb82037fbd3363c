-- Stand-in server for the connection check: PostgreSQL answering the SQL Server and Oracle
-- queries. Run as postgres; safe to run again. The owner login may create tables, reader may not.
SELECT 'CREATE DATABASE installdb' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'installdb')\gexec
SELECT 'CREATE ROLE ' || r || ' LOGIN' FROM unnest(ARRAY['owner', 'reader']) r
  WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = r)\gexec
ALTER ROLE owner PASSWORD 'owner';
ALTER ROLE reader PASSWORD 'reader';
ALTER DATABASE installdb OWNER TO owner;
\c installdb
ALTER SCHEMA public OWNER TO owner;
REVOKE CREATE ON SCHEMA public FROM PUBLIC;
CREATE OR REPLACE FUNCTION db_name() RETURNS text AS 'SELECT current_database()::text' LANGUAGE sql;
CREATE OR REPLACE FUNCTION has_perms_by_name(name text, class text, permission text) RETURNS int AS
  $$SELECT CASE WHEN name = current_database() AND has_schema_privilege('public', 'CREATE') THEN 1 ELSE 0 END$$
  LANGUAGE sql;
CREATE OR REPLACE VIEW dual AS SELECT 'X'::text AS dummy;
GRANT SELECT ON dual TO PUBLIC;
