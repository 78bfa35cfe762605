//! Stand-in for the native mail engine: the SQLite state and the records it keeps.

use crate::ffi::{Rd, E, W};
use rusqlite::Connection;
use std::time::{Duration, SystemTime, UNIX_EPOCH};

pub fn now() -> i64 {
    SystemTime::now().duration_since(UNIX_EPOCH).map(|d| d.as_secs() as i64).unwrap_or(0)
}
pub fn now_ms() -> u128 {
    SystemTime::now().duration_since(UNIX_EPOCH).map(|d| d.as_nanos()).unwrap_or(0)
}

const SCHEMA: &str = "
CREATE TABLE IF NOT EXISTS accounts(id INTEGER PRIMARY KEY, email TEXT NOT NULL, name TEXT NOT NULL DEFAULT '',
  password TEXT NOT NULL DEFAULT '', settings BLOB NOT NULL, aliases TEXT NOT NULL DEFAULT '[]',
  digest_made INTEGER NOT NULL DEFAULT 0, created INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS folders(id INTEGER PRIMARY KEY, account INTEGER NOT NULL, name TEXT NOT NULL,
  delim TEXT, role TEXT, selectable INTEGER NOT NULL DEFAULT 1, uidvalidity INTEGER NOT NULL DEFAULT 0,
  UNIQUE(account, name));
CREATE TABLE IF NOT EXISTS messages(id INTEGER PRIMARY KEY AUTOINCREMENT, account INTEGER NOT NULL, folder TEXT NOT NULL,
  uid INTEGER, msgid TEXT NOT NULL DEFAULT '', thread INTEGER NOT NULL DEFAULT 0, subject TEXT NOT NULL DEFAULT '',
  from_name TEXT, from_addr TEXT NOT NULL DEFAULT '', to_list TEXT NOT NULL DEFAULT '', cc_list TEXT NOT NULL DEFAULT '',
  date INTEGER NOT NULL DEFAULT 0, seen INTEGER NOT NULL DEFAULT 0, flagged INTEGER NOT NULL DEFAULT 0,
  has_att INTEGER NOT NULL DEFAULT 0, snippet TEXT NOT NULL DEFAULT '', category INTEGER, cat_source TEXT,
  spam INTEGER, spam_score REAL, labels TEXT NOT NULL DEFAULT '', snoozed INTEGER, list_unsub TEXT,
  receipt_to TEXT, receipt_sent INTEGER NOT NULL DEFAULT 0, invite_answer INTEGER, images_ok INTEGER NOT NULL DEFAULT 0,
  from_list INTEGER NOT NULL DEFAULT 0, added INTEGER NOT NULL DEFAULT 0);
CREATE INDEX IF NOT EXISTS messages_folder ON messages(account, folder, date);
CREATE INDEX IF NOT EXISTS messages_thread ON messages(thread);
CREATE UNIQUE INDEX IF NOT EXISTS messages_uid ON messages(account, folder, uid);
CREATE TABLE IF NOT EXISTS bodies(id INTEGER PRIMARY KEY, raw BLOB NOT NULL);
CREATE TABLE IF NOT EXISTS drafts(id INTEGER PRIMARY KEY AUTOINCREMENT, account INTEGER NOT NULL, to_list TEXT NOT NULL DEFAULT '',
  cc TEXT NOT NULL DEFAULT '', bcc TEXT NOT NULL DEFAULT '', subject TEXT NOT NULL DEFAULT '', body TEXT NOT NULL DEFAULT '',
  signature TEXT, receipt INTEGER NOT NULL DEFAULT 0, reply_to INTEGER, in_reply_to TEXT, refs TEXT, extra TEXT,
  updated INTEGER NOT NULL DEFAULT 0, send_at INTEGER, held_until INTEGER, failed TEXT, server_uid INTEGER);
CREATE TABLE IF NOT EXISTS draft_atts(id INTEGER PRIMARY KEY, draft INTEGER NOT NULL, name TEXT NOT NULL,
  ctype TEXT NOT NULL, data BLOB NOT NULL);
CREATE TABLE IF NOT EXISTS signatures(id INTEGER PRIMARY KEY, account INTEGER NOT NULL, name TEXT NOT NULL,
  text TEXT NOT NULL, is_default INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS filters(id INTEGER PRIMARY KEY, account INTEGER NOT NULL, name TEXT NOT NULL,
  rule BLOB NOT NULL, actions BLOB NOT NULL);
CREATE TABLE IF NOT EXISTS trusted(account INTEGER NOT NULL, sender TEXT NOT NULL, UNIQUE(account, sender));
";

pub fn open(path: &str) -> Result<Connection, E> {
    let c = Connection::open(path)?;
    c.busy_timeout(Duration::from_secs(20))?;
    let _ = c.pragma_update(None, "journal_mode", "WAL");
    c.execute_batch(SCHEMA)?;
    Ok(c)
}

#[derive(Clone, Debug)]
pub struct Settings {
    pub imap_host: String,
    pub imap_port: u16,
    pub imap_sec: i32,
    pub smtp_host: String,
    pub smtp_port: u16,
    pub smtp_sec: i32,
    pub username: String,
    pub auth: i32,
    pub source: String,
    pub pins: Vec<String>,
}

impl Settings {
    pub fn read(b: &[u8]) -> Result<Settings, E> {
        let mut r = Rd::new(b);
        let s = Settings {
            imap_host: r.str()?,
            imap_port: r.u16()?,
            imap_sec: r.i32()?,
            smtp_host: r.str()?,
            smtp_port: r.u16()?,
            smtp_sec: r.i32()?,
            username: r.str()?,
            auth: r.i32()?,
            source: r.str()?,
            pins: r.strs()?,
        };
        if !r.at_end() || !(1..=2).contains(&s.imap_sec) || !(1..=2).contains(&s.smtp_sec) {
            return Err(E::Internal("not server settings".into()));
        }
        Ok(s)
    }
    pub fn write(&self, w: &mut W) {
        w.str(&self.imap_host)
            .u16(self.imap_port)
            .i32(self.imap_sec)
            .str(&self.smtp_host)
            .u16(self.smtp_port)
            .i32(self.smtp_sec);
        w.str(&self.username).i32(self.auth).str(&self.source).strs(&self.pins);
    }
    pub fn wire(&self) -> Vec<u8> {
        let mut w = W::new();
        self.write(&mut w);
        w.0
    }
}

pub struct FilterRule {
    pub from: String,
    pub to: String,
    pub subject: String,
    pub words: String,
    pub has_att: bool,
    pub from_list: bool,
}

impl FilterRule {
    pub fn read(r: &mut Rd) -> Result<FilterRule, E> {
        Ok(FilterRule {
            from: r.str()?,
            to: r.str()?,
            subject: r.str()?,
            words: r.str()?,
            has_att: r.bool()?,
            from_list: r.bool()?,
        })
    }
    pub fn write(&self, w: &mut W) {
        w.str(&self.from)
            .str(&self.to)
            .str(&self.subject)
            .str(&self.words)
            .bool(self.has_att)
            .bool(self.from_list);
    }
}

/// FilterAction as the converter numbers it: 1 Label(s), 2 Archive, 3 MarkRead, 4 Star,
/// 5 Category(c), 6 Junk, 7 Trash, 8 NeverJunk.
#[derive(Clone)]
pub enum FAct {
    Label(String),
    Plain(i32),
    Category(i32),
}

impl FAct {
    pub fn read_all(r: &mut Rd) -> Result<Vec<FAct>, E> {
        let n = r.i32()?;
        (0..n)
            .map(|_| {
                Ok(match r.i32()? {
                    1 => FAct::Label(r.str()?),
                    5 => FAct::Category(r.i32()?),
                    v => FAct::Plain(v),
                })
            })
            .collect()
    }
    pub fn write_all(v: &[FAct], w: &mut W) {
        w.seq(v, |w, a| match a {
            FAct::Label(s) => {
                w.i32(1).str(s);
            }
            FAct::Category(c) => {
                w.i32(5).i32(*c);
            }
            FAct::Plain(v) => {
                w.i32(*v);
            }
        });
    }
}
