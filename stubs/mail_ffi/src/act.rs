//! Stand-in for the native mail engine: message actions on the server, folders and filters.

use crate::db::{FAct, FilterRule};
use crate::engine::*;
use crate::ffi::{opt_text, text, Rd, E, R, W};
use crate::imap::Imap;
use crate::rules;
use rusqlite::{params, Connection, OptionalExtension};

/// The server folder where snoozed mail waits.
pub(crate) const SNOOZED: &str = "Snoozed";

// ---- actions ----

pub enum Act {
    Seen(bool),
    Flagged(bool),
    Archive,
    Delete,
    DeleteForever,
    Move(String),
    AddLabel(String),
    RemoveLabel(String),
    Snooze(i64),
    Unsnooze,
}

pub(crate) fn keyword(l: &str) -> String {
    l.chars()
        .map(|c| if c.is_ascii_alphanumeric() || "-_.$".contains(c) { c } else { '_' })
        .collect()
}

impl Engine {
    pub fn act_wire(&self, id: i64, b: &[u8]) -> R {
        let mut r = Rd::new(b);
        let a = match r.i32()? {
            1 => Act::Seen(r.bool()?),
            2 => Act::Flagged(r.bool()?),
            3 => Act::Archive,
            4 => Act::Delete,
            5 => Act::DeleteForever,
            6 => Act::Move(r.str()?),
            7 => Act::AddLabel(r.str()?),
            8 => Act::RemoveLabel(r.str()?),
            9 => Act::Snooze(r.i64()?),
            10 => Act::Unsnooze,
            v => return Err(E::Internal(format!("unknown action {v}"))),
        };
        // A sync running meanwhile would put back the flags it read from the server before.
        let acc: i64 = self.db()?.query_row("SELECT account FROM messages WHERE id=?", [id], |r| r.get(0)).optional()?.unwrap_or(0);
        let lock = self.account_lock(acc);
        let _one = lock.lock().unwrap_or_else(|e| e.into_inner());
        self.act(id, a)?;
        unit()
    }

    /// Runs `f` on the message's folder on the server when the message has a UID there.
    pub(crate) fn on_server<T>(&self, c: &Connection, id: i64, f: impl FnOnce(&mut Imap, u32) -> Result<T, E>) -> Result<Option<T>, E> {
        let (a, folder, uid) = self.acct_of_msg(c, id)?;
        let Some(uid) = uid else { return Ok(None) };
        let mut im = self.imap(&a)?;
        im.select(&folder)?;
        let r = f(&mut im, uid)?;
        im.logout();
        Ok(Some(r))
    }

    pub(crate) fn role_folder(&self, c: &Connection, a: &Acct, role: &str) -> Result<String, E> {
        if role == "inbox" {
            return Ok("INBOX".into());
        }
        let found: Option<String> = c
            .query_row(
                "SELECT name FROM folders WHERE account=? AND role=? ORDER BY name LIMIT 1",
                params![a.id, role],
                |r| r.get(0),
            )
            .optional()?;
        if let Some(f) = found {
            return Ok(f);
        }
        let name = ROLES.iter().find(|r| r.0 == role).map(|r| r.1[0]).unwrap_or("Archive").to_string();
        let mut im = self.imap(a)?;
        im.ensure(&name)?;
        im.logout();
        c.execute(
            "INSERT OR IGNORE INTO folders(account, name, delim, role, selectable) VALUES(?,?,'/',?,1)",
            params![a.id, name, role],
        )?;
        Ok(name)
    }

    pub(crate) fn move_to(&self, c: &Connection, id: i64, to: &str) -> Result<(), E> {
        let folder = self.folder_of(c, id)?;
        if folder == to {
            return Ok(());
        }
        let (a, _, _) = self.acct_of_msg(c, id)?;
        let known: i64 = c.query_row("SELECT count(*) FROM folders WHERE account=? AND name=?", params![a.id, to], |r| r.get(0))?;
        if known == 0 && !to.eq_ignore_ascii_case("INBOX") {
            let mut im = self.imap(&a)?;
            im.ensure(to)?;
            im.logout();
            c.execute(
                "INSERT OR IGNORE INTO folders(account, name, delim, role, selectable) VALUES(?,?,'/',?,1)",
                params![a.id, to, role_of(to, &[])],
            )?;
        }
        let new_uid = self.on_server(c, id, |im, uid| im.mv(uid, to))?.flatten();
        // A sync may have fetched the moved copy already; the row the app knows is kept.
        c.execute(
            "DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=? AND folder=? AND uid=? AND id<>?)",
            params![a.id, to, new_uid, id],
        )?;
        c.execute(
            "DELETE FROM messages WHERE account=? AND folder=? AND uid=? AND id<>?",
            params![a.id, to, new_uid, id],
        )?;
        c.execute("UPDATE messages SET folder=?, uid=? WHERE id=?", params![to, new_uid, id])?;
        Ok(())
    }

    pub(crate) fn move_to_role(&self, id: i64, role: &str) -> Result<(), E> {
        let c = self.db()?;
        let (a, _, _) = self.acct_of_msg(&c, id)?;
        let to = self.role_folder(&c, &a, role)?;
        self.move_to(&c, id, &to)
    }

    pub(crate) fn delete_forever(&self, c: &Connection, id: i64) -> Result<(), E> {
        self.on_server(c, id, |im, uid| {
            im.store(uid, "+FLAGS.SILENT (\\Deleted)")?;
            im.expunge(uid)
        })?;
        c.execute("DELETE FROM messages WHERE id=?", [id])?;
        c.execute("DELETE FROM bodies WHERE id=?", [id])?;
        Ok(())
    }

    pub fn act(&self, id: i64, act: Act) -> Result<(), E> {
        let c = self.db()?;
        let (a, folder, _) = self.acct_of_msg(&c, id)?;
        let flag = |name: &'static str, on: bool| move |im: &mut Imap, uid: u32| im.store(uid, &format!("{}FLAGS.SILENT ({name})", if on { "+" } else { "-" }));
        match act {
            Act::Seen(on) => {
                self.on_server(&c, id, flag("\\Seen", on))?;
                c.execute("UPDATE messages SET seen=? WHERE id=?", params![on, id])?;
            }
            Act::Flagged(on) => {
                self.on_server(&c, id, flag("\\Flagged", on))?;
                c.execute("UPDATE messages SET flagged=? WHERE id=?", params![on, id])?;
            }
            Act::Archive => {
                let to = self.role_folder(&c, &a, "archive")?;
                self.move_to(&c, id, &to)?;
            }
            Act::Delete => {
                let trash = self.role_folder(&c, &a, "trash")?;
                if folder == trash {
                    self.delete_forever(&c, id)?;
                } else {
                    self.move_to(&c, id, &trash)?;
                }
            }
            Act::DeleteForever => self.delete_forever(&c, id)?,
            Act::Move(to) => self.move_to(&c, id, &to)?,
            Act::AddLabel(l) | Act::RemoveLabel(l) if l.trim().is_empty() => {}
            Act::AddLabel(l) => {
                let k = keyword(&l);
                let _ = self.on_server(&c, id, |im, uid| im.store(uid, &format!("+FLAGS.SILENT ({k})")));
                let labels: String = c.query_row("SELECT labels FROM messages WHERE id=?", [id], |r| r.get(0))?;
                let mut v: Vec<&str> = labels.split(',').filter(|s| !s.is_empty()).collect();
                if !v.contains(&k.as_str()) {
                    v.push(&k);
                }
                c.execute("UPDATE messages SET labels=? WHERE id=?", params![v.join(","), id])?;
            }
            Act::RemoveLabel(l) => {
                let k = keyword(&l);
                let _ = self.on_server(&c, id, |im, uid| im.store(uid, &format!("-FLAGS.SILENT ({k})")));
                let labels: String = c.query_row("SELECT labels FROM messages WHERE id=?", [id], |r| r.get(0))?;
                let v: Vec<&str> = labels.split(',').filter(|s| !s.is_empty() && *s != k).collect();
                c.execute("UPDATE messages SET labels=? WHERE id=?", params![v.join(","), id])?;
            }
            // Snoozed mail waits in the server's Snoozed folder and comes back to the inbox.
            Act::Snooze(until) => {
                self.move_to(&c, id, SNOOZED)?;
                c.execute("UPDATE messages SET snoozed=? WHERE id=?", params![until, id])?;
            }
            Act::Unsnooze => self.wake(&c, id)?,
        }
        Ok(())
    }

    /// Brings a snoozed message back to the inbox.
    pub(crate) fn wake(&self, c: &Connection, id: i64) -> Result<(), E> {
        c.execute("UPDATE messages SET snoozed=NULL WHERE id=?", [id])?;
        if self.folder_of(c, id)? == SNOOZED {
            self.move_to(c, id, "INBOX")?;
        }
        Ok(())
    }

    pub fn mark_spam(&self, id: i64, spam: bool) -> R {
        let c = self.db()?;
        let (a, folder, _) = self.acct_of_msg(&c, id)?;
        c.execute("UPDATE messages SET spam=? WHERE id=?", params![if spam { 3 } else { 1 }, id])?;
        let junk = self.role_folder(&c, &a, "junk")?;
        if spam {
            self.move_to(&c, id, &junk)?;
        } else if folder == junk {
            self.move_to(&c, id, "INBOX")?;
        }
        unit()
    }

    pub fn set_category(&self, id: i64, cat: &[u8], all_from_sender: bool) -> R {
        let mut r = Rd::new(cat);
        let cat = if cat.len() == 4 { Some(r.i32()?) } else { r.oenum()? };
        let c = self.db()?;
        let (acc, from): (i64, String) = c
            .query_row("SELECT account, from_addr FROM messages WHERE id=?", [id], |r| Ok((r.get(0)?, r.get(1)?)))
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        if all_from_sender {
            c.execute(
                "UPDATE messages SET category=?, cat_source='you' WHERE account=? AND lower(from_addr)=lower(?)",
                params![cat, acc, from],
            )?;
        } else {
            c.execute("UPDATE messages SET category=?, cat_source='you' WHERE id=?", params![cat, id])?;
        }
        unit()
    }

    pub fn trusted_senders(&self, acc: i64) -> R {
        let c = self.db()?;
        let v: Vec<String> = c
            .prepare("SELECT sender FROM trusted WHERE account=? ORDER BY sender")?
            .query_map([acc], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        W::new().strs(&v).done()
    }

    pub fn trust_images(&self, id: i64, all: bool) -> R {
        let c = self.db()?;
        if all {
            c.execute(
                "INSERT OR IGNORE INTO trusted(account, sender) SELECT account, lower(from_addr) FROM messages WHERE id=?",
                [id],
            )?;
        }
        c.execute("UPDATE messages SET images_ok=1 WHERE id=?", [id])?;
        unit()
    }

    pub fn untrust_images(&self, acc: i64, sender: &str) -> R {
        let c = self.db()?;
        c.execute("DELETE FROM trusted WHERE account=? AND lower(sender)=lower(?)", params![acc, sender])?;
        c.execute(
            "UPDATE messages SET images_ok=0 WHERE account=? AND lower(from_addr)=lower(?)",
            params![acc, sender],
        )?;
        unit()
    }

    // ---- folders ----

    pub fn create_folder_args(&self, acc: i64, a: &[u8], b: &[u8]) -> R {
        let (parent, name) = match (opt_text(a), opt_text(b)) {
            (Some(p), _) => (p, text(b)),
            (None, Some(p)) => (p, text(a)),
            _ => (Some(text(a)).filter(|s| !s.is_empty()), text(b)),
        };
        let name = crate::imap::mutf7_encode(&name);
        let c = self.db()?;
        let ac = self.acct(&c, acc)?;
        let full = match parent.filter(|p| !p.is_empty()) {
            Some(p) => {
                let d: Option<String> = c
                    .query_row("SELECT delim FROM folders WHERE account=? AND name=?", params![acc, p], |r| r.get(0))
                    .optional()?
                    .flatten();
                format!("{p}{}{name}", d.unwrap_or_else(|| "/".into()))
            }
            None => name,
        };
        let mut im = self.imap(&ac)?;
        im.cmd(&format!("CREATE {}", crate::imap::quote(&full)))?;
        self.store_folders(&c, &ac, &mut im)?;
        im.logout();
        unit()
    }

    pub fn rename_folder(&self, acc: i64, folder: &str, to: &str) -> R {
        let to = &crate::imap::mutf7_encode(to);
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let d: Option<String> = c
            .query_row("SELECT delim FROM folders WHERE account=? AND name=?", params![acc, folder], |r| r.get(0))
            .optional()?
            .flatten();
        let full = match d.filter(|d| !d.is_empty() && !to.contains(d.as_str()) && folder.contains(d.as_str())) {
            Some(d) => format!("{}{d}{to}", folder.rsplit_once(d.as_str()).map(|x| x.0).unwrap_or("")),
            None => to.to_string(),
        };
        let mut im = self.imap(&a)?;
        im.cmd(&format!("RENAME {} {}", crate::imap::quote(folder), crate::imap::quote(&full)))?;
        c.execute("UPDATE messages SET folder=? WHERE account=? AND folder=?", params![full, acc, folder])?;
        c.execute("UPDATE folders SET name=? WHERE account=? AND name=?", params![full, acc, folder])?;
        self.store_folders(&c, &a, &mut im)?;
        im.logout();
        unit()
    }

    pub fn delete_folder(&self, acc: i64, folder: &str) -> R {
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let mut im = self.imap(&a)?;
        im.cmd(&format!("DELETE {}", crate::imap::quote(folder)))?;
        self.store_folders(&c, &a, &mut im)?;
        im.logout();
        unit()
    }

    // ---- filters ----

    pub(crate) fn load_filters(&self, c: &Connection, acc: Option<i64>, id: Option<i64>) -> Result<Vec<(i64, i64, String, FilterRule, Vec<FAct>)>, E> {
        let mut st =
            c.prepare("SELECT id, account, name, rule, actions FROM filters WHERE (?1 IS NULL OR account=?1) AND (?2 IS NULL OR id=?2) ORDER BY id")?;
        let raw: Vec<(i64, i64, String, Vec<u8>, Vec<u8>)> = st
            .query_map(params![acc, id], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?)))?
            .collect::<Result<_, _>>()?;
        raw.into_iter()
            .map(|(i, a, n, r, x)| Ok((i, a, n, FilterRule::read(&mut Rd::new(&r))?, FAct::read_all(&mut Rd::new(&x))?)))
            .collect()
    }

    pub fn filters(&self, acc: i64) -> R {
        let c = self.db()?;
        let v = self.load_filters(&c, Some(acc), None)?;
        W::new()
            .seq(&v, |w, (id, a, name, rule, acts)| {
                w.i64(*id).i64(*a).str(name);
                rule.write(w);
                FAct::write_all(acts, w);
            })
            .done()
    }

    pub fn save_filter(&self, b: &[u8]) -> R {
        let mut r = Rd::new(b);
        let (id, acc, name) = (r.i64()?, r.i64()?, r.str()?);
        let rule = FilterRule::read(&mut r)?;
        let acts = FAct::read_all(&mut r)?;
        let (mut rw, mut aw) = (W::new(), W::new());
        rule.write(&mut rw);
        FAct::write_all(&acts, &mut aw);
        let c = self.db()?;
        if id > 0
            && c.execute(
                "UPDATE filters SET account=?, name=?, rule=?, actions=? WHERE id=?",
                params![acc, name, rw.0, aw.0, id],
            )? > 0
        {
            return int(id);
        }
        c.execute(
            "INSERT INTO filters(account, name, rule, actions) VALUES(?,?,?,?)",
            params![acc, name, rw.0, aw.0],
        )?;
        int(c.last_insert_rowid())
    }

    pub fn delete_filter(&self, id: i64) -> R {
        self.db()?.execute("DELETE FROM filters WHERE id=?", [id])?;
        unit()
    }

    pub(crate) fn message_matches(&self, c: &Connection, id: i64, rule: &FilterRule) -> Result<bool, E> {
        let raw = self.raw(c, id)?.unwrap_or_default();
        let m = info(&raw);
        let to = format!("{} {}", m.to.join(" "), m.cc.join(" "));
        let mut f = m.facts();
        f.to = &to;
        Ok(rules::matches(rule, &f))
    }

    pub(crate) fn candidates(&self, c: &Connection, acc: i64) -> Result<Vec<i64>, E> {
        Ok(c.prepare("SELECT id FROM messages WHERE account=? AND folder NOT IN (SELECT name FROM folders WHERE account=?1 AND role IN ('trash','junk','sent','drafts')) ORDER BY date DESC LIMIT 2000")?
            .query_map([acc], |r| r.get(0))?
            .collect::<Result<_, _>>()?)
    }

    /// filter_matches takes a FilterRule, or a whole Filter.
    pub fn filter_matches(&self, acc: i64, b: &[u8]) -> R {
        let mut r = Rd::new(b);
        let rule = match FilterRule::read(&mut r) {
            Ok(rule) if r.at_end() => rule,
            _ => {
                let mut r = Rd::new(b);
                r.i64()?;
                r.i64()?;
                r.str()?;
                FilterRule::read(&mut r)?
            }
        };
        let c = self.db()?;
        let mut n = 0;
        for id in self.candidates(&c, acc)? {
            if self.message_matches(&c, id, &rule)? {
                n += 1;
            }
        }
        int(n)
    }

    pub(crate) fn apply_actions(&self, id: i64, acts: &[FAct]) -> Result<(), E> {
        let c = self.db()?;
        for a in acts {
            match a {
                FAct::Label(l) => self.act(id, Act::AddLabel(l.clone()))?,
                FAct::Category(cat) => {
                    c.execute("UPDATE messages SET category=?, cat_source='filter' WHERE id=?", params![cat, id])?;
                }
                FAct::Plain(2) => self.act(id, Act::Archive)?,
                FAct::Plain(3) => self.act(id, Act::Seen(true))?,
                FAct::Plain(4) => self.act(id, Act::Flagged(true))?,
                FAct::Plain(6) => {
                    self.mark_spam(id, true)?;
                }
                FAct::Plain(7) => self.act(id, Act::Delete)?,
                FAct::Plain(8) => {
                    c.execute("UPDATE messages SET spam=1 WHERE id=?", [id])?;
                }
                FAct::Plain(_) => {}
            }
            if c.query_row("SELECT count(*) FROM messages WHERE id=?", [id], |r| r.get::<_, i64>(0))? == 0 {
                break;
            }
        }
        Ok(())
    }

    pub fn apply_filter(&self, id: i64) -> R {
        let c = self.db()?;
        let (_, acc, _, rule, acts) = self
            .load_filters(&c, None, Some(id))?
            .into_iter()
            .next()
            .ok_or_else(|| E::NotFound(format!("no filter {id}")))?;
        let mut n = 0;
        for m in self.candidates(&c, acc)? {
            let inbox = self.folder_of(&c, m)?.eq_ignore_ascii_case("INBOX");
            if inbox && self.message_matches(&c, m, &rule)? {
                self.apply_actions(m, &acts)?;
                n += 1;
            }
        }
        int(n)
    }
}
