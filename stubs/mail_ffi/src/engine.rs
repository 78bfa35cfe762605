//! Stand-in for the native mail engine: what each MailEngine method does, on the SQLite state
//! and over IMAP and SMTP.

use crate::db::{self, now, Settings};
use crate::ffi::{ask_secret, release_secret, text, Rd, Val, E, R, W};
use crate::imap::Imap;
use crate::mime::{self, addresses, header, Part};
use crate::rules::{self, Facts, Why};
use crate::smtp::Smtp;
use rusqlite::{params, Connection, OptionalExtension};
use std::collections::{HashMap, HashSet};
use std::sync::{Arc, Mutex};
use std::time::Duration;

pub struct Engine {
    path: String,
    secrets: u64,
    /// One sync at a time per account.
    syncing: Mutex<HashMap<i64, Arc<Mutex<()>>>>,
}

impl Drop for Engine {
    fn drop(&mut self) {
        release_secret(self.secrets);
    }
}

pub struct Acct {
    pub id: i64,
    pub email: String,
    pub name: String,
    pub(crate) password: String,
    pub st: Settings,
    pub(crate) aliases: String,
}

/// What the engine reads out of a raw message.
pub struct Info {
    pub part: Part,
    pub subject: String,
    pub from_name: Option<String>,
    pub from_addr: String,
    pub reply_to: Option<String>,
    pub to: Vec<String>,
    pub cc: Vec<String>,
    pub date: Option<i64>,
    pub msgid: String,
    pub in_reply_to: String,
    pub refs: Vec<String>,
    pub text: String,
    pub html: Option<String>,
    pub has_plain: bool,
    pub has_att: bool,
    pub list_unsub: Option<String>,
    pub one_click: bool,
    pub list: bool,
    pub bulk: bool,
    pub auth_results: String,
    pub spam_flag: bool,
    pub receipt_to: Option<String>,
}

pub(crate) fn ids(s: &str) -> Vec<String> {
    s.split(|c: char| c.is_whitespace() || c == ',')
        .map(|x| x.trim().trim_matches(|c| c == '<' || c == '>').to_string())
        .filter(|x| !x.is_empty())
        .collect()
}

pub fn info(raw: &[u8]) -> Info {
    let part = mime::parse(raw);
    let h = |n: &str| header(&part.headers, n).map(String::from);
    let from = addresses(&h("from").unwrap_or_default()).into_iter().next().unwrap_or((None, String::new()));
    let list_fmt = |n: &str| {
        addresses(&h(n).unwrap_or_default())
            .into_iter()
            .map(|(nm, a)| mime::show_addr(nm.as_deref(), &a))
            .collect::<Vec<_>>()
    };
    let plain = part.find_text("plain");
    let html = part.find_text("html");
    let text = plain.clone().or_else(|| html.as_deref().map(mime::html_to_text)).unwrap_or_default();
    let has_att = part
        .leaves()
        .iter()
        .any(|p| p.is_attachment() && p.filename().is_some() && !p.is_inline_picture());
    let list_unsub = h("list-unsubscribe");
    Info {
        subject: mime::decode_words(&h("subject").unwrap_or_default()),
        from_name: from.0,
        from_addr: from.1,
        reply_to: addresses(&h("reply-to").unwrap_or_default()).into_iter().next().map(|a| a.1),
        to: list_fmt("to"),
        cc: list_fmt("cc"),
        date: h("date").and_then(|d| mime::parse_date(&d)),
        msgid: ids(&h("message-id").unwrap_or_default()).into_iter().next().unwrap_or_default(),
        in_reply_to: ids(&h("in-reply-to").unwrap_or_default()).into_iter().next().unwrap_or_default(),
        refs: ids(&h("references").unwrap_or_default()),
        has_plain: plain.is_some(),
        html,
        text,
        has_att,
        one_click: h("list-unsubscribe-post").is_some(),
        list: h("list-id").is_some() || list_unsub.is_some(),
        list_unsub,
        bulk: h("precedence").map_or(false, |p| p.contains("bulk") || p.contains("list")) || h("auto-submitted").map_or(false, |a| !a.contains("no")),
        auth_results: h("authentication-results").unwrap_or_default(),
        spam_flag: h("x-spam-flag").map_or(false, |v| v.trim().eq_ignore_ascii_case("yes")),
        receipt_to: h("disposition-notification-to").and_then(|v| addresses(&v).into_iter().next().map(|a| a.1)),
        part,
    }
}

impl Info {
    pub fn facts(&self) -> Facts<'_> {
        Facts {
            from_name: self.from_name.as_deref().unwrap_or(""),
            from_addr: &self.from_addr,
            to: "",
            subject: &self.subject,
            text: &self.text,
            has_msgid: !self.msgid.is_empty(),
            list: self.list,
            bulk: self.bulk,
            auth_results: &self.auth_results,
            spam_flag: self.spam_flag,
            has_att: self.has_att,
        }
    }
}

pub(crate) fn hash_key(s: &str) -> i64 {
    let mut h: u64 = 0xcbf29ce484222325;
    for b in s.bytes() {
        h = (h ^ b as u64).wrapping_mul(0x100000001b3);
    }
    (h >> 1) as i64
}

pub(crate) fn snippet(t: &str) -> String {
    let lines: Vec<&str> = t.lines().filter(|l| !l.trim_start().starts_with('>')).collect();
    let s = lines.join(" ").split_whitespace().collect::<Vec<_>>().join(" ");
    s.chars().take(160).collect()
}

pub(crate) const ROLES: &[(&str, &[&str])] = &[
    ("archive", &["Archive", "Archives", "All Mail"]),
    ("trash", &["Trash", "Deleted", "Deleted Items", "Deleted Messages"]),
    ("junk", &["Junk", "Spam", "Junk E-mail"]),
    ("sent", &["Sent", "Sent Items", "Sent Messages", "Sent Mail"]),
    ("drafts", &["Drafts", "Draft"]),
];

pub(crate) fn role_of(name: &str, flags: &[String]) -> Option<String> {
    for (role, names) in ROLES {
        let flag = format!("\\{role}");
        if flags.iter().any(|f| f.eq_ignore_ascii_case(&flag)) {
            return Some(role.to_string());
        }
        let last = name.rsplit(['/', '.']).next().unwrap_or(name);
        if names.iter().any(|n| n.eq_ignore_ascii_case(last)) {
            return Some(role.to_string());
        }
    }
    if name.eq_ignore_ascii_case("INBOX") {
        return Some("inbox".into());
    }
    None
}

pub struct Row {
    pub(crate) id: i64,
    pub(crate) subject: String,
    pub(crate) from_name: Option<String>,
    pub(crate) from_addr: String,
    pub(crate) date: i64,
    pub(crate) seen: bool,
    pub(crate) flagged: bool,
    pub(crate) has_att: bool,
    pub(crate) snippet: String,
    pub(crate) category: Option<i32>,
    pub(crate) spam: Option<i32>,
    pub(crate) thread: i64,
    pub(crate) snoozed: Option<i64>,
    pub(crate) folder: String,
    pub(crate) count: u32,
    pub(crate) participants: Option<String>,
}

pub(crate) const ROW: &str =
    "SELECT id, subject, from_name, from_addr, date, seen, flagged, has_att, snippet, category, spam, thread, snoozed, folder FROM messages m WHERE ";

pub(crate) fn write_row(w: &mut W, r: &Row) {
    w.i64(r.id)
        .str(&r.subject)
        .ostr(&r.from_name)
        .str(&r.from_addr)
        .i64(r.date)
        .bool(r.seen)
        .bool(r.flagged)
        .bool(r.has_att);
    w.str(&r.snippet)
        .oenum(r.category)
        .oenum(r.spam)
        .i32(r.count as i32)
        .ostr(&r.participants)
        .oi64(r.snoozed);
}

pub(crate) fn rows(c: &Connection, sql: &str, p: &[&dyn rusqlite::ToSql]) -> Result<Vec<Row>, E> {
    let mut st = c.prepare(&format!("{ROW}{sql}"))?;
    let v = st
        .query_map(p, |r| {
            Ok(Row {
                id: r.get(0)?,
                subject: r.get(1)?,
                from_name: r.get(2)?,
                from_addr: r.get(3)?,
                date: r.get(4)?,
                seen: r.get(5)?,
                flagged: r.get(6)?,
                has_att: r.get(7)?,
                snippet: r.get(8)?,
                category: r.get(9)?,
                spam: r.get(10)?,
                thread: r.get(11)?,
                snoozed: r.get(12)?,
                folder: r.get(13)?,
                count: 1,
                participants: None,
            })
        })?
        .collect::<Result<Vec<_>, _>>()?;
    Ok(v)
}

pub(crate) fn seq_rows(v: &[Row]) -> R {
    W::new().seq(v, write_row).done()
}

pub(crate) fn unit() -> R {
    Ok(Val::Unit)
}

pub(crate) fn int(v: i64) -> R {
    Ok(Val::Int(v))
}

pub(crate) fn msg(e: &E) -> String {
    match e {
        E::Auth(s) | E::Connect(s) | E::Credentials(s) | E::Timeout(s) | E::NotFound(s) | E::Compose(s) | E::Other(s) | E::Internal(s) => s.clone(),
        E::Untrusted(h, _, r) => format!("{h}: {r}"),
    }
}

impl Engine {
    pub fn open(path: &str, secrets: u64) -> Result<Engine, E> {
        db::open(path)?;
        Ok(Engine {
            path: path.to_string(),
            secrets,
            syncing: Mutex::new(HashMap::new()),
        })
    }

    pub(crate) fn db(&self) -> Result<Connection, E> {
        let c = Connection::open(&self.path)?;
        c.busy_timeout(Duration::from_secs(20))?;
        c.pragma_update(None, "synchronous", "NORMAL")?;
        Ok(c)
    }

    pub(crate) fn acct(&self, c: &Connection, id: i64) -> Result<Acct, E> {
        let (email, name, password, st, aliases): (String, String, String, Vec<u8>, String) = c
            .query_row("SELECT email, name, password, settings, aliases FROM accounts WHERE id=?", [id], |r| {
                Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?))
            })
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no account {id}")))?;
        Ok(Acct {
            id,
            email,
            name,
            password,
            st: Settings::read(&st)?,
            aliases,
        })
    }

    pub(crate) fn acct_of_msg(&self, c: &Connection, id: i64) -> Result<(Acct, String, Option<u32>), E> {
        let (a, f, u): (i64, String, Option<u32>) = c
            .query_row("SELECT account, folder, uid FROM messages WHERE id=?", [id], |r| {
                Ok((r.get(0)?, r.get(1)?, r.get(2)?))
            })
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        Ok((self.acct(c, a)?, f, u))
    }

    pub(crate) fn password(&self, email: &str, stored: &str, auth: i32) -> Result<String, E> {
        match ask_secret(self.secrets, email, auth)? {
            Some(p) if !p.is_empty() => Ok(p),
            _ if !stored.is_empty() => Ok(stored.to_string()),
            _ => Err(E::Credentials(format!("no password for {email}"))),
        }
    }

    pub(crate) fn imap(&self, a: &Acct) -> Result<Imap, E> {
        Imap::login(&a.st, &self.password(&a.email, &a.password, a.st.auth)?)
    }

    pub(crate) fn own_addresses(a: &Acct) -> Vec<String> {
        let mut v = vec![a.email.to_lowercase()];
        v.extend(alias_list(&a.aliases).into_iter().map(|s| s.to_lowercase()));
        v
    }

    // ---- accounts ----

    pub fn accounts(&self) -> R {
        let c = self.db()?;
        let mut st = c.prepare("SELECT id, email, name, settings FROM accounts ORDER BY id")?;
        let v: Vec<(i64, String, String, Vec<u8>)> = st
            .query_map([], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?)))?
            .collect::<Result<_, _>>()?;
        W::new()
            .seq(&v, |w, (id, email, name, st)| {
                let auth = Settings::read(st).map(|s| s.auth).unwrap_or(1);
                let shown = if name.is_empty() {
                    email.split('@').next().unwrap_or(email).to_string()
                } else {
                    name.clone()
                };
                w.i64(*id).str(email).str(&shown).i32(auth);
            })
            .done()
    }

    pub fn add_account(&self, a: &str, b: &str, settings: &[u8]) -> R {
        let st = Settings::read(settings)?;
        let (email, name, password) = if a.contains('@') || !b.contains('@') { (a, "", b) } else { (b, a, "") };
        let c = self.db()?;
        let existing: Option<i64> = c
            .query_row("SELECT id FROM accounts WHERE lower(email)=lower(?)", [email], |r| r.get(0))
            .optional()?;
        if let Some(id) = existing {
            c.execute(
                "UPDATE accounts SET settings=?, password=CASE WHEN ?='' THEN password ELSE ? END WHERE id=?",
                params![st.wire(), password, password, id],
            )?;
            return int(id);
        }
        c.execute(
            "INSERT INTO accounts(email, name, password, settings, created) VALUES(?,?,?,?,?)",
            params![email, name, password, st.wire(), now()],
        )?;
        int(c.last_insert_rowid())
    }

    pub fn update_account(&self, id: i64, settings: &[u8]) -> R {
        let st = Settings::read(settings)?;
        let c = self.db()?;
        if c.execute("UPDATE accounts SET settings=? WHERE id=?", params![st.wire(), id])? == 0 {
            return Err(E::NotFound(format!("no account {id}")));
        }
        unit()
    }

    pub fn remove_account(&self, id: i64) -> R {
        let c = self.db()?;
        c.execute("DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=?)", [id])?;
        c.execute("DELETE FROM draft_atts WHERE draft IN (SELECT id FROM drafts WHERE account=?)", [id])?;
        for t in ["messages", "folders", "drafts", "signatures", "filters", "trusted"] {
            c.execute(&format!("DELETE FROM {t} WHERE account=?"), [id])?;
        }
        c.execute("DELETE FROM accounts WHERE id=?", [id])?;
        unit()
    }

    pub fn account_settings(&self, id: i64) -> R {
        let c = self.db()?;
        Ok(Val::Buf(self.acct(&c, id)?.st.wire()))
    }

    pub fn aliases(&self, id: i64) -> R {
        let c = self.db()?;
        Ok(Val::Buf(self.acct(&c, id)?.aliases.into_bytes()))
    }

    pub fn set_aliases(&self, id: i64, json: &str) -> R {
        self.db()?.execute("UPDATE accounts SET aliases=? WHERE id=?", params![json, id])?;
        unit()
    }

    pub fn discover(&self, address: &str) -> R {
        let domain = address.rsplit('@').next().unwrap_or("").trim().to_lowercase();
        if domain.is_empty() || !address.contains('@') {
            return Err(E::NotFound(format!("not an address: {address}")));
        }
        // Every candidate is probed at once; the first that answers, in order of preference, wins.
        let hosts = |kind: &str| vec![format!("{kind}.{domain}"), format!("mail.{domain}"), domain.clone()];
        let pick = |cands: Vec<(String, u16, i32)>| {
            let up: Vec<bool> = std::thread::scope(|s| {
                let hs: Vec<_> = cands.iter().map(|(h, p, _)| s.spawn(move || crate::net::tcp(h, *p, 4).is_ok())).collect();
                hs.into_iter().map(|h| h.join().unwrap_or(false)).collect()
            });
            cands.into_iter().zip(up).find(|(_, ok)| *ok).map(|(c, _)| c)
        };
        let imap = pick(hosts("imap").into_iter().flat_map(|h| [(h.clone(), 993u16, 1), (h, 143, 2)]).collect());
        let smtp = pick(
            hosts("smtp")
                .into_iter()
                .flat_map(|h| [(h.clone(), 465u16, 1), (h.clone(), 587, 2), (h, 25, 2)])
                .collect(),
        );
        let source = if imap.is_some() && smtp.is_some() { "probed" } else { "guessed" };
        let (ih, ip, is) = imap.unwrap_or((format!("imap.{domain}"), 993, 1));
        let (sh, sp, ss) = smtp.unwrap_or((format!("smtp.{domain}"), 465, 1));
        let st = Settings {
            imap_host: ih,
            imap_port: ip,
            imap_sec: is,
            smtp_host: sh,
            smtp_port: sp,
            smtp_sec: ss,
            username: address.trim().to_string(),
            auth: 1,
            source: source.into(),
            pins: vec![],
        };
        Ok(Val::Buf(st.wire()))
    }

    /// verify(email, settings); the two buffers are told apart by their shape.
    pub fn verify_args(&self, a: &[u8], b: &[u8]) -> R {
        let (st, email) = match Settings::read(b) {
            Ok(st) => (st, text(a)),
            Err(_) => (Settings::read(a)?, text(b)),
        };
        let email = if email.contains('@') { email } else { st.username.clone() };
        let c = self.db()?;
        let stored: String = c
            .query_row("SELECT password FROM accounts WHERE lower(email)=lower(?)", [&email], |r| r.get(0))
            .optional()?
            .unwrap_or_default();
        let pass = self.password(&email, &stored, st.auth)?;
        let im = Imap::login(&st, &pass)?;
        im.logout();
        let sm = Smtp::login(&st, &pass)?;
        sm.quit();
        unit()
    }
}

pub fn alias_list(json: &str) -> Vec<String> {
    let mut out = Vec::new();
    let mut rest = json;
    while let Some(i) = rest.find('"') {
        let after = &rest[i + 1..];
        let Some(j) = after.find('"') else { break };
        let s = &after[..j];
        if s.contains('@') {
            out.push(addresses(s).into_iter().next().map(|a| a.1).unwrap_or_else(|| s.to_string()));
        }
        rest = &after[j + 1..];
    }
    if out.is_empty() && !json.trim_start().starts_with(['[', '{']) {
        out = addresses(json).into_iter().map(|a| a.1).collect();
    }
    out
}

// ---- sync and reading ----

pub(crate) struct Stored {
    pub(crate) id: i64,
    pub(crate) inbox: bool,
    pub(crate) seen: bool,
    pub(crate) spam: i32,
}

impl Engine {
    pub(crate) fn store_folders(&self, c: &Connection, a: &Acct, im: &mut Imap) -> Result<Vec<(String, bool)>, E> {
        let list = im.list()?;
        let names: Vec<String> = list.iter().map(|f| f.name.clone()).collect();
        for f in &list {
            let sel = !f
                .flags
                .iter()
                .any(|x| x.eq_ignore_ascii_case("\\Noselect") || x.eq_ignore_ascii_case("\\NonExistent"));
            c.execute(
                "INSERT INTO folders(account, name, delim, role, selectable) VALUES(?,?,?,?,?) ON CONFLICT(account, name) DO UPDATE SET delim=excluded.delim, role=excluded.role, selectable=excluded.selectable",
                params![a.id, f.name, f.delim, role_of(&f.name, &f.flags), sel],
            )?;
        }
        let known: Vec<String> = c
            .prepare("SELECT name FROM folders WHERE account=?")?
            .query_map([a.id], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        for k in known.iter().filter(|k| !names.contains(k)) {
            c.execute(
                "DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=? AND folder=?)",
                params![a.id, k],
            )?;
            c.execute("DELETE FROM messages WHERE account=? AND folder=?", params![a.id, k])?;
            c.execute("DELETE FROM folders WHERE account=? AND name=?", params![a.id, k])?;
        }
        Ok(list
            .iter()
            .map(|f| (f.name.clone(), !f.flags.iter().any(|x| x.eq_ignore_ascii_case("\\Noselect"))))
            .collect())
    }

    /// Stores one fetched message; None when it only gave a known local row its UID.
    pub(crate) fn store_message(
        &self,
        c: &Connection,
        a: &Acct,
        folder: &str,
        uid: u32,
        flags: &[String],
        idate: i64,
        raw: &[u8],
    ) -> Result<Option<Stored>, E> {
        let m = info(raw);
        let seen = flags.iter().any(|f| f.eq_ignore_ascii_case("\\Seen"));
        let flagged = flags.iter().any(|f| f.eq_ignore_ascii_case("\\Flagged"));
        if !m.msgid.is_empty() {
            let pending: Option<i64> = c
                .query_row(
                    "SELECT id FROM messages WHERE account=? AND folder=? AND uid IS NULL AND msgid=?",
                    params![a.id, folder, m.msgid],
                    |r| r.get(0),
                )
                .optional()?;
            if let Some(id) = pending {
                c.execute("UPDATE messages SET uid=? WHERE id=?", params![uid, id])?;
                return Ok(None);
            }
        }
        let mut thread = None;
        for cand in m.refs.iter().chain(std::iter::once(&m.in_reply_to)).filter(|s| !s.is_empty()) {
            thread = c
                .query_row("SELECT thread FROM messages WHERE account=? AND msgid=? LIMIT 1", params![a.id, cand], |r| {
                    r.get::<_, i64>(0)
                })
                .optional()?;
            if thread.is_some() {
                break;
            }
        }
        let root = m
            .refs
            .first()
            .cloned()
            .filter(|s| !s.is_empty())
            .or_else(|| Some(m.in_reply_to.clone()).filter(|s| !s.is_empty()))
            .unwrap_or_else(|| if m.msgid.is_empty() { format!("{folder}/{uid}") } else { m.msgid.clone() });
        let thread = thread.unwrap_or_else(|| hash_key(&root));
        let f = m.facts();
        let (mut cat, _) = rules::categorize(&f);
        let (mut spam, score, _) = rules::spam(&f);
        let sender_cat: Option<i32> = c
            .query_row(
                "SELECT category FROM messages WHERE account=? AND lower(from_addr)=lower(?) AND cat_source='you' LIMIT 1",
                params![a.id, m.from_addr],
                |r| r.get(0),
            )
            .optional()?
            .flatten();
        let source = if let Some(sc) = sender_cat {
            cat = sc;
            "you"
        } else {
            "rules"
        };
        let trusted: bool = c.query_row(
            "SELECT count(*) FROM trusted WHERE account=? AND lower(sender)=lower(?)",
            params![a.id, m.from_addr],
            |r| r.get::<_, i64>(0),
        )? > 0;
        if trusted {
            spam = 1;
        }
        let labels: Vec<&String> = flags.iter().filter(|f| !f.starts_with('\\') && !f.starts_with('$')).collect();
        let labels = labels.iter().map(|s| s.as_str()).collect::<Vec<_>>().join(",");
        c.execute(
            "INSERT INTO messages(account, folder, uid, msgid, thread, subject, from_name, from_addr, to_list, cc_list, date, seen, flagged, has_att, snippet, category, cat_source, spam, spam_score, labels, list_unsub, receipt_to, from_list, added)
             VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            params![a.id, folder, uid, m.msgid, thread, m.subject, m.from_name, m.from_addr, m.to.join("\n"), m.cc.join("\n"), m.date.unwrap_or(idate), seen, flagged, m.has_att,
                snippet(&m.text), cat, source, spam, score, labels, m.list_unsub, m.receipt_to, m.list, now()],
        )?;
        let id = c.last_insert_rowid();
        c.execute("INSERT OR REPLACE INTO bodies(id, raw) VALUES(?,?)", params![id, raw])?;
        Ok(Some(Stored {
            id,
            inbox: folder.eq_ignore_ascii_case("INBOX"),
            seen,
            spam,
        }))
    }

    pub(crate) fn sync_folder(&self, c: &Connection, a: &Acct, im: &mut Imap, folder: &str) -> Result<(Vec<Stored>, u32), E> {
        let (_, validity) = im.select(folder)?;
        let old: i64 = c
            .query_row("SELECT uidvalidity FROM folders WHERE account=? AND name=?", params![a.id, folder], |r| {
                r.get(0)
            })
            .optional()?
            .unwrap_or(0);
        if old != 0 && old != validity as i64 {
            c.execute(
                "DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=? AND folder=? AND uid IS NOT NULL)",
                params![a.id, folder],
            )?;
            c.execute("DELETE FROM messages WHERE account=? AND folder=? AND uid IS NOT NULL", params![a.id, folder])?;
        }
        c.execute("UPDATE folders SET uidvalidity=? WHERE account=? AND name=?", params![validity, a.id, folder])?;
        let server: HashSet<u32> = im.uid_search("ALL")?.into_iter().collect();
        let local: HashMap<u32, i64> = c
            .prepare("SELECT uid, id FROM messages WHERE account=? AND folder=? AND uid IS NOT NULL")?
            .query_map(params![a.id, folder], |r| Ok((r.get(0)?, r.get(1)?)))?
            .collect::<Result<_, _>>()?;
        let mut removed = 0;
        for (uid, id) in &local {
            if !server.contains(uid) {
                c.execute("DELETE FROM messages WHERE id=?", [id])?;
                c.execute("DELETE FROM bodies WHERE id=?", [id])?;
                removed += 1;
            }
        }
        if !local.is_empty() && !server.is_empty() {
            for f in im.uid_fetch("1:*", "UID FLAGS")? {
                if let Some(id) = local.get(&f.uid) {
                    let has = |n: &str| f.flags.iter().any(|x| x.eq_ignore_ascii_case(n));
                    c.execute("UPDATE messages SET seen=?, flagged=? WHERE id=?", params![has("\\Seen"), has("\\Flagged"), id])?;
                }
            }
        }
        let mut new: Vec<u32> = server.iter().filter(|u| !local.contains_key(u)).copied().collect();
        new.sort();
        // The newest first: a large mailbox comes in a few hundred messages per sync.
        if new.len() > 300 {
            new = new.split_off(new.len() - 300);
        }
        let mut stored = Vec::new();
        for chunk in new.chunks(25) {
            let set = chunk.iter().map(|u| u.to_string()).collect::<Vec<_>>().join(",");
            for f in im.uid_fetch(&set, "UID FLAGS INTERNALDATE BODY.PEEK[]")? {
                if let Some(s) = self.store_message(c, a, folder, f.uid, &f.flags, f.date, f.body.as_deref().unwrap_or(b""))? {
                    stored.push(s);
                }
            }
        }
        Ok((stored, removed))
    }

    /// One sync of an account at a time; an action of the app waits for it too.
    pub(crate) fn account_lock(&self, acc: i64) -> Arc<Mutex<()>> {
        self.syncing.lock().unwrap().entry(acc).or_default().clone()
    }

    pub fn sync(&self, acc: i64) -> R {
        let lock = self.account_lock(acc);
        let _one = lock.lock().unwrap_or_else(|e| e.into_inner());
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let mut errors = Vec::new();
        // Due work first: held and send-later drafts go out, snoozed mail wakes up.
        let due: Vec<i64> = c
            .prepare("SELECT id FROM drafts WHERE account=? AND failed IS NULL AND coalesce(held_until, send_at) <= ?")?
            .query_map(params![acc, now()], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        for d in due {
            if let Err(e) = self.send_draft(d) {
                errors.push(format!("send: {}", msg(&e)));
            }
        }
        let woken: Vec<i64> = c
            .prepare("SELECT id FROM messages WHERE account=? AND snoozed <= ?")?
            .query_map(params![acc, now()], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        for &id in &woken {
            if let Err(e) = self.wake(&c, id) {
                errors.push(format!("snooze: {}", msg(&e)));
            }
        }
        let mut im = self.imap(&a)?;
        let folders = self.store_folders(&c, &a, &mut im)?;
        let (mut new, mut removed) = (Vec::new(), 0u32);
        for (name, _) in folders.iter().filter(|f| f.1) {
            match self.sync_folder(&c, &a, &mut im, name) {
                Ok((s, r)) => {
                    new.extend(s);
                    removed += r;
                }
                Err(e @ (E::Connect(_) | E::Timeout(_))) => return Err(e),
                Err(e) => errors.push(format!("{name}: {}", msg(&e))),
            }
        }
        im.logout();
        let count = new.len() as u32;
        let mut junked = 0u32;
        let filters = self.load_filters(&c, Some(acc), None)?;
        for s in new.iter_mut().filter(|s| s.inbox) {
            for (_, _, _, rule, acts) in &filters {
                if self.message_matches(&c, s.id, rule)? {
                    if let Err(e) = self.apply_actions(s.id, acts) {
                        errors.push(format!("filter: {}", msg(&e)));
                    }
                }
            }
            if s.spam == 3 && self.folder_of(&c, s.id)?.eq_ignore_ascii_case("INBOX") {
                match self.move_to_role(s.id, "junk") {
                    Ok(_) => junked += 1,
                    Err(e) => errors.push(format!("junk: {}", msg(&e))),
                }
            }
            s.seen = c
                .query_row("SELECT seen FROM messages WHERE id=?", [s.id], |r| r.get(0))
                .optional()?
                .unwrap_or(true);
        }
        let mut notify = Vec::new();
        for id in new.iter().filter(|s| s.inbox && !s.seen && s.spam != 3).map(|s| s.id).chain(woken) {
            notify.extend(rows(&c, "id=? AND folder='INBOX'", &[&id])?);
        }
        let mut w = W::new();
        w.i32(count as i32).i32(removed as i32).i32(junked as i32).strs(&errors).seq(&notify, write_row);
        w.done()
    }

    pub(crate) fn folder_of(&self, c: &Connection, id: i64) -> Result<String, E> {
        Ok(c.query_row("SELECT folder FROM messages WHERE id=?", [id], |r| r.get(0))
            .optional()?
            .unwrap_or_default())
    }

    pub fn folders(&self, acc: i64) -> R {
        let c = self.db()?;
        let n: i64 = c.query_row("SELECT count(*) FROM folders WHERE account=?", [acc], |r| r.get(0))?;
        if n == 0 {
            let a = self.acct(&c, acc)?;
            let mut im = self.imap(&a)?;
            self.store_folders(&c, &a, &mut im)?;
            im.logout();
        }
        let mut st = c.prepare("SELECT id, name, delim, role, selectable FROM folders WHERE account=? ORDER BY name='INBOX' DESC, name")?;
        let v: Vec<(i64, String, Option<String>, Option<String>, bool)> = st
            .query_map([acc], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?)))?
            .collect::<Result<_, _>>()?;
        W::new()
            .seq(&v, |w, (id, name, delim, role, sel)| {
                let shown = match delim {
                    Some(d) if !d.is_empty() => name.rsplit(d.as_str()).next().unwrap_or(name).to_string(),
                    _ => name.clone(),
                };
                let shown = crate::imap::mutf7_decode(&shown);
                w.i64(*id).str(name).str(&shown).ostr(delim).ostr(role).bool(*sel);
            })
            .done()
    }

    pub(crate) fn with_threads(&self, c: &Connection, mut v: Vec<Row>) -> Result<Vec<Row>, E> {
        for r in v.iter_mut() {
            let sql = "SELECT from_name, from_addr FROM messages WHERE thread=? AND folder=? ORDER BY date";
            let who: Vec<(Option<String>, String)> = c
                .prepare(sql)?
                .query_map(params![r.thread, r.folder], |x| Ok((x.get(0)?, x.get(1)?)))?
                .collect::<Result<_, _>>()?;
            r.count = who.len().max(1) as u32;
            if who.len() > 1 {
                let mut names: Vec<String> = Vec::new();
                for (n, a) in who {
                    let n = n.filter(|n| !n.is_empty()).unwrap_or_else(|| a.split('@').next().unwrap_or(&a).to_string());
                    if !names.contains(&n) {
                        names.push(n);
                    }
                }
                r.participants = Some(names.join(", "));
            }
        }
        Ok(v)
    }

    pub fn list(&self, acc: i64, folder: &str, cat: &[u8], limit: u32, cursor: &[u8], threads: bool) -> R {
        let c = self.db()?;
        let cat = Rd::new(cat).oenum().ok().flatten();
        let cursor = {
            let mut r = Rd::new(cursor);
            if r.i8().ok() == Some(1) {
                Some((r.i64()?, r.i64()?))
            } else {
                None
            }
        };
        let limit = if limit == 0 { 50 } else { limit } as i64;
        let now = now();
        let mut sql = String::from("account=?1 AND (snoozed IS NULL OR snoozed<=?2 OR ?3='Snoozed') ");
        let (fparam, special) = match folder {
            "*starred" => (String::new(), true),
            "*digest" => (String::new(), true),
            f => (f.to_string(), false),
        };
        match folder {
            "*starred" => sql.push_str("AND flagged=1 AND folder NOT IN (SELECT name FROM folders WHERE account=?1 AND role IN ('trash','junk')) "),
            "*digest" => sql.push_str("AND folder='INBOX' AND category IN (2,3,4) AND seen=0 "),
            _ => sql.push_str("AND folder=?3 "),
        }
        sql.push_str("AND (?7=0 OR coalesce(category,1)=?7) ");
        if threads && !special {
            sql.push_str("AND id=(SELECT x.id FROM messages x WHERE x.thread=m.thread AND x.folder=m.folder AND x.account=m.account ORDER BY x.date DESC, x.id DESC LIMIT 1) ");
        }
        let (cd, ci) = cursor.unwrap_or((i64::MAX, i64::MAX));
        sql.push_str("AND (date<?4 OR (date=?4 AND id<?5)) ORDER BY date DESC, id DESC LIMIT ?6");
        let catv = cat.unwrap_or(0);
        let v = rows(&c, &sql, &[&acc, &now, &fparam, &cd, &ci, &limit, &catv])?;
        let v = if threads && !special { self.with_threads(&c, v)? } else { v };
        seq_rows(&v)
    }

    pub fn search(&self, acc: i64, query: &str, limit: u32) -> R {
        let c = self.db()?;
        let mut sql = String::from("account=?1 ");
        let mut args: Vec<String> = Vec::new();
        for term in query.split_whitespace() {
            let (k, v) = term.split_once(':').unwrap_or(("", term));
            match (k.to_lowercase().as_str(), v.to_lowercase().as_str()) {
                ("is", "unread") => sql.push_str("AND seen=0 "),
                ("is", "starred") | ("is", "flagged") => sql.push_str("AND flagged=1 "),
                ("has", "attachment") => sql.push_str("AND has_att=1 "),
                (k, _) => {
                    args.push(format!("%{}%", v.to_lowercase()));
                    let n = args.len() + 2;
                    let cols = match k {
                        "from" => "lower(coalesce(from_name,'')||' '||from_addr)",
                        "to" => "lower(to_list||' '||cc_list)",
                        "subject" => "lower(subject)",
                        _ => "lower(subject||' '||coalesce(from_name,'')||' '||from_addr||' '||to_list||' '||snippet)",
                    };
                    sql.push_str(&format!("AND {cols} LIKE ?{n} "));
                }
            }
        }
        sql.push_str("ORDER BY date DESC, id DESC LIMIT ?2");
        let limit = if limit == 0 { 100 } else { limit } as i64;
        let mut p: Vec<&dyn rusqlite::ToSql> = vec![&acc, &limit];
        for a in &args {
            p.push(a);
        }
        seq_rows(&rows(&c, &sql, &p)?)
    }

    pub fn unread_counts(&self, acc: i64, folder: &str) -> R {
        let c = self.db()?;
        let mut v = Vec::new();
        for cat in 1..=4 {
            let n: i64 = c.query_row(
                "SELECT count(*) FROM messages WHERE account=? AND folder=? AND seen=0 AND coalesce(category,1)=? AND (snoozed IS NULL OR snoozed<=?)",
                params![acc, folder, cat, now()],
                |r| r.get(0),
            )?;
            v.push((cat, n));
        }
        W::new()
            .seq(&v, |w, (c, n)| {
                w.i32(*c).i32(*n as i32);
            })
            .done()
    }

    pub fn conversation(&self, id: i64) -> R {
        let c = self.db()?;
        let (acc, thread): (i64, i64) = c
            .query_row(
                "SELECT account, thread FROM messages WHERE id=?1 OR thread=?1 ORDER BY id=?1 DESC LIMIT 1",
                [id],
                |r| Ok((r.get(0)?, r.get(1)?)),
            )
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no conversation {id}")))?;
        let mut v = rows(
            &c,
            "account=? AND thread=? AND folder NOT IN (SELECT name FROM folders WHERE account=m.account AND role IN ('trash','junk')) ORDER BY date, id",
            &[&acc, &thread],
        )?;
        if v.is_empty() {
            v = rows(&c, "account=? AND thread=? ORDER BY date, id", &[&acc, &thread])?;
        }
        seq_rows(&v)
    }

    pub fn conversation_in(&self, id: i64, folder: &str) -> R {
        let c = self.db()?;
        let (acc, thread): (i64, i64) = c
            .query_row("SELECT account, thread FROM messages WHERE id=?", [id], |r| Ok((r.get(0)?, r.get(1)?)))
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        let v: Vec<i64> = c
            .prepare("SELECT id FROM messages WHERE account=? AND thread=? AND folder=? ORDER BY date, id")?
            .query_map(params![acc, thread, folder], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        let v = if v.is_empty() { vec![id] } else { v };
        W::new()
            .seq(&v, |w, i| {
                w.i64(*i);
            })
            .done()
    }

    pub(crate) fn raw(&self, c: &Connection, id: i64) -> Result<Option<Vec<u8>>, E> {
        Ok(c.query_row("SELECT raw FROM bodies WHERE id=?", [id], |r| r.get(0)).optional()?)
    }

    pub fn download_message(&self, id: i64) -> R {
        let c = self.db()?;
        let (a, folder, uid) = self.acct_of_msg(&c, id)?;
        let uid = uid.ok_or_else(|| E::NotFound("the message is not on the server yet".into()))?;
        let mut im = self.imap(&a)?;
        im.select(&folder)?;
        let f = im.uid_fetch(&uid.to_string(), "UID BODY.PEEK[]")?;
        im.logout();
        let body = f
            .into_iter()
            .find_map(|f| f.body)
            .ok_or_else(|| E::NotFound("the message is gone from the server".into()))?;
        c.execute("INSERT OR REPLACE INTO bodies(id, raw) VALUES(?,?)", params![id, body])?;
        unit()
    }

    pub fn message_source(&self, id: i64) -> R {
        let c = self.db()?;
        let raw = self.raw(&c, id)?;
        W::new().ostr(&raw.map(|r| String::from_utf8_lossy(&r).into_owned())).done()
    }

    pub fn attachment(&self, id: i64, index: i32) -> R {
        let c = self.db()?;
        let raw = self.raw(&c, id)?.ok_or_else(|| E::NotFound("the message body is not downloaded".into()))?;
        let m = mime::parse(&raw);
        let leaves = m.leaves();
        let p = leaves.get(index as usize).ok_or_else(|| E::NotFound(format!("no attachment {index}")))?;
        W::new()
            .str(&p.filename().unwrap_or_else(|| format!("part{index}")))
            .str(&p.ctype)
            .bytes(&p.body)
            .done()
    }
}

// ---- the opened message ----

pub(crate) fn attr(tag: &str, name: &str) -> Option<String> {
    let key = format!("{name}=");
    let mut from = 0;
    let i = loop {
        let i = from + find_ci(&tag[from..], &key)?;
        if tag[..i].ends_with(|c: char| c.is_whitespace()) {
            break i + key.len();
        }
        from = i + key.len();
    };
    let rest = &tag[i..];
    let v = match rest.chars().next()? {
        q @ ('"' | '\'') => rest[1..].split(q).next()?,
        _ => rest.split(|c: char| c.is_whitespace() || c == '>').next()?,
    };
    Some(v.to_string())
}

pub(crate) fn host(url: &str) -> String {
    url.split("://")
        .nth(1)
        .unwrap_or("")
        .split(['/', '?', '#', ':'])
        .next()
        .unwrap_or("")
        .trim_start_matches("www.")
        .to_lowercase()
}

/// Blocks remote images unless allowed, drops trackers, inlines cid: pictures; counts masked links.
/// Byte offset of an ASCII `needle` in `hay`, ignoring ASCII case.
pub(crate) fn find_ci(hay: &str, needle: &str) -> Option<usize> {
    hay.as_bytes().windows(needle.len()).position(|w| w.eq_ignore_ascii_case(needle.as_bytes()))
}

pub(crate) fn clean_html(html: &str, part: &Part, allow: bool) -> (String, u32, u32, Vec<(String, String)>) {
    let (mut out, mut blocked, mut trackers, mut masked) = (String::new(), 0, 0, Vec::new());
    let mut no_script = String::new();
    let mut rest = html;
    while let Some(i) = find_ci(rest, "<script") {
        no_script.push_str(&rest[..i]);
        rest = find_ci(&rest[i..], "</script>").map(|e| &rest[i + e + 9..]).unwrap_or("");
    }
    no_script.push_str(rest);
    let mut rest = no_script.as_str();
    while let Some(i) = find_ci(rest, "<img") {
        out.push_str(&rest[..i]);
        let end = rest[i..].find('>').map(|e| i + e + 1).unwrap_or(rest.len());
        let tag = &rest[i..end];
        let src = attr(tag, "src").unwrap_or_default();
        let tiny = attr(tag, "width").as_deref() == Some("1") || attr(tag, "height").as_deref() == Some("1");
        let h = host(&src);
        if src.starts_with("cid:") {
            let cid = &src[4..];
            let data = part
                .leaves()
                .into_iter()
                .find(|p| header(&p.headers, "content-id").map_or(false, |v| v.trim_matches(|c| c == '<' || c == '>' || c == ' ') == cid));
            match data {
                Some(p) => out.push_str(&tag.replace(&src, &format!("data:{};base64,{}", p.ctype, crate::net::b64(&p.body)))),
                None => out.push_str(tag),
            }
        } else if src.starts_with("http") && (tiny || h.contains("track") || h.contains("pixel") || src.contains("/open?") || src.contains("/o.gif")) {
            trackers += 1;
        } else if src.starts_with("http") && !allow {
            blocked += 1;
            out.push_str(&tag.replace(&src, ""));
        } else {
            out.push_str(tag);
        }
        rest = &rest[end..];
    }
    out.push_str(rest);
    let mut scan = out.as_str();
    while let Some(i) = find_ci(scan, "<a ") {
        let end = scan[i..].find('>').map(|e| i + e + 1).unwrap_or(scan.len());
        let href = attr(&scan[i..end], "href").unwrap_or_default();
        let close = find_ci(&scan[end..], "</a>").map(|e| end + e).unwrap_or(end);
        let shown = mime::html_to_text(&scan[end..close]);
        let shown_host = host(
            if shown.contains("://") {
                shown.trim().to_string()
            } else {
                format!("http://{}", shown.trim())
            }
            .as_str(),
        );
        if href.starts_with("http") && shown.contains('.') && !shown.contains(' ') && !shown_host.is_empty() && shown_host != host(&href) {
            masked.push((shown.trim().to_string(), href.clone()));
        }
        scan = &scan[close.max(end)..];
    }
    (out, blocked, trackers, masked)
}

pub(crate) struct Invite {
    pub(crate) cancelled: bool,
    pub(crate) summary: String,
    pub(crate) location: Option<String>,
    pub(crate) start: i64,
    pub(crate) end: Option<i64>,
    pub(crate) all_day: bool,
    pub(crate) repeats: Option<String>,
    pub(crate) organizer: Option<String>,
    pub(crate) organizer_name: Option<String>,
    pub(crate) method: String,
    pub(crate) uid: String,
    pub(crate) raw: String,
}

/// An iCalendar DATE or DATE-TIME (times without a zone are taken as UTC).
pub(crate) fn ical_time(v: &str) -> (i64, bool) {
    let d = v.trim();
    let num = |a: usize, b: usize| d.get(a..b).and_then(|s| s.parse::<i64>().ok()).unwrap_or(0);
    let day = mime::days_from_civil(num(0, 4), num(4, 6).max(1), num(6, 8).max(1)) * 86400;
    if d.len() < 15 {
        return (day, true);
    }
    (day + num(9, 11) * 3600 + num(11, 13) * 60 + num(13, 15), false)
}

pub(crate) fn invite(part: &Part) -> Option<Invite> {
    let cal = part
        .leaves()
        .into_iter()
        .find(|p| p.ctype == "text/calendar" || p.filename().map_or(false, |f| f.to_lowercase().ends_with(".ics")))?;
    let raw = cal.text();
    let unfolded = raw.replace("\r\n ", "").replace("\n ", "").replace("\r\n\t", "");
    let mut inv = Invite {
        cancelled: false,
        summary: String::new(),
        location: None,
        start: 0,
        end: None,
        all_day: false,
        repeats: None,
        organizer: None,
        organizer_name: None,
        method: String::new(),
        uid: String::new(),
        raw: unfolded.clone(),
    };
    let mut in_event = false;
    for line in unfolded.lines() {
        let (k, v) = line.split_once(':').unwrap_or((line, ""));
        let name = k.split(';').next().unwrap_or("").to_uppercase();
        let unesc = v.replace("\\n", "\n").replace("\\,", ",").replace("\\;", ";");
        match name.as_str() {
            "METHOD" => {
                inv.method = v.trim().to_uppercase();
                inv.cancelled |= inv.method == "CANCEL";
            }
            "BEGIN" if v.trim() == "VEVENT" => in_event = true,
            "END" if v.trim() == "VEVENT" => in_event = false,
            _ if !in_event => {}
            "SUMMARY" => inv.summary = unesc,
            "LOCATION" => inv.location = Some(unesc).filter(|s| !s.is_empty()),
            "UID" => inv.uid = v.trim().to_string(),
            "STATUS" => inv.cancelled |= v.trim().eq_ignore_ascii_case("CANCELLED"),
            "RRULE" => inv.repeats = Some(v.trim().to_string()),
            "DTSTART" => (inv.start, inv.all_day) = ical_time(v),
            "DTEND" => inv.end = Some(ical_time(v).0),
            "ORGANIZER" => {
                inv.organizer = Some(v.trim().trim_start_matches("mailto:").trim_start_matches("MAILTO:").to_string());
                inv.organizer_name = k.split(';').find_map(|p| p.strip_prefix("CN=")).map(|s| s.trim_matches('"').to_string());
            }
            _ => {}
        }
    }
    Some(inv)
}

pub(crate) fn write_whys(w: &mut W, v: &[Why]) {
    w.seq(v, |w, (id, ex, wt, cat)| {
        w.str(id).str(ex).f64(*wt).oenum(*cat);
    });
}

pub(crate) const RISKY: &[&str] = &[".exe", ".scr", ".bat", ".cmd", ".js", ".vbs", ".jar", ".msi", ".com", ".pif", ".ps1", ".apk"];

pub(crate) fn att_warning(name: &Option<String>) -> Option<String> {
    let n = name.as_deref()?.to_lowercase();
    if RISKY.iter().any(|e| n.ends_with(e)) {
        return Some("this kind of file can run programs".into());
    }
    let parts: Vec<&str> = n.split('.').collect();
    if parts.len() > 2 && ["pdf", "doc", "docx", "jpg", "png", "txt", "xls"].contains(&parts[parts.len() - 2]) {
        return Some("the name hides its real type".into());
    }
    None
}

impl Engine {
    pub fn open_message(&self, id: i64, refetch: bool, allow: bool) -> R {
        let c = self.db()?;
        if refetch || self.raw(&c, id)?.is_none() {
            let r = self.download_message(id);
            if refetch {
                r?;
            }
        }
        let (acc, folder, seen, flagged, labels, cat, cat_source, spam, spam_score, images_ok, receipt_sent, answer, date): (i64, String, bool, bool, String, Option<i32>, Option<String>, Option<i32>, Option<f64>, bool, bool, Option<i32>, i64) = c.query_row(
            "SELECT account, folder, seen, flagged, labels, category, cat_source, spam, spam_score, images_ok, receipt_sent, invite_answer, date FROM messages WHERE id=?",
            [id],
            |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?, r.get(5)?, r.get(6)?, r.get(7)?, r.get(8)?, r.get(9)?, r.get(10)?, r.get(11)?, r.get(12)?)),
        ).optional()?.ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        let a = self.acct(&c, acc)?;
        let raw = self.raw(&c, id)?;
        let missing = raw.is_none();
        let m = info(&raw.unwrap_or_default());
        let trusted: Option<String> = c
            .query_row(
                "SELECT sender FROM trusted WHERE account=? AND lower(sender)=lower(?)",
                params![acc, m.from_addr],
                |r| r.get(0),
            )
            .optional()?;
        let allowed = allow || images_ok || trusted.is_some();
        let (html, blocked, trackers, masked) = match &m.html {
            Some(h) => {
                let (h, b, t, mk) = clean_html(h, &m.part, allowed);
                (Some(h), b, t, mk)
            }
            None => (None, 0, 0, Vec::new()),
        };
        let f = m.facts();
        let (_, cat_why) = rules::categorize(&f);
        let (_, _, spam_why) = rules::spam(&f);
        let own = Engine::own_addresses(&a);
        // Sent to one of the account's aliases; "first from" when this sender never wrote before.
        let to_me =
            m.to.iter()
                .chain(m.cc.iter())
                .flat_map(|t| addresses(t))
                .map(|x| x.1)
                .find(|x| own.contains(&x.to_lowercase()));
        let to_alias = to_me.filter(|x| !x.eq_ignore_ascii_case(&a.email));
        let earlier: i64 = c.query_row(
            "SELECT count(*) FROM messages WHERE account=? AND lower(from_addr)=lower(?) AND (date<? OR (date=? AND id<?))",
            params![acc, m.from_addr, date, date, id],
            |r| r.get(0),
        )?;
        let first_from = to_alias.clone().filter(|_| earlier == 0);
        let leaves = m.part.leaves();
        let pictures: Vec<(u32, Option<String>)> = leaves
            .iter()
            .enumerate()
            .filter(|(_, p)| p.ctype.starts_with("image/"))
            .map(|(i, p)| (i as u32, p.filename()))
            .collect();
        let atts: Vec<(u32, &Part)> = leaves
            .iter()
            .enumerate()
            .filter(|(_, p)| p.is_attachment() && !p.is_inline_picture() && (p.filename().is_some() || !p.ctype.starts_with("image/")))
            .map(|(i, p)| (i as u32, *p))
            .filter(|(_, p)| !p.ctype.starts_with("text/calendar"))
            .collect();
        let unsub = m.list_unsub.clone().unwrap_or_default();
        let page = unsub
            .split(',')
            .map(|s| s.trim().trim_matches(|c| c == '<' || c == '>'))
            .find(|s| s.starts_with("http"))
            .map(String::from);
        let in_app = unsub.contains("mailto:") || (m.one_click && page.is_some());
        let inv = invite(&m.part);
        let answerable = inv.as_ref().map_or(false, |i| i.method == "REQUEST" && !i.cancelled && i.organizer.is_some());
        let mut w = W::new();
        w.i64(id)
            .str(&m.subject)
            .ostr(&m.from_name)
            .str(&m.from_addr)
            .strs(&m.to)
            .strs(&m.cc)
            .ostr(&to_alias)
            .ostr(&first_from);
        w.i64(m.date.unwrap_or(date)).ostr(&html).str(&m.text).i32(blocked as i32).i32(trackers as i32);
        w.seq(&masked, |w, (t, h)| {
            w.str(t).str(h);
        });
        w.bool(allowed).ostr(&trusted).bool(blocked > 0 && !allowed).oenum(cat).ostr(&cat_source);
        write_whys(&mut w, &cat_why);
        w.oenum(spam);
        match spam_score {
            Some(s) => w.i8(1).f64(s),
            None => w.i8(0),
        };
        write_whys(&mut w, &spam_why);
        w.seq(&pictures, |w, (i, name)| {
            w.i32(*i as i32).ostr(name).ostr(&None);
        });
        w.seq(&atts, |w, (i, p)| {
            let name = p.filename();
            w.ostr(&name).str(&p.ctype).i64(p.body.len() as i64).i32(*i as i32).ostr(&att_warning(&name));
        });
        w.bool(missing).bool(m.has_plain).bool(seen).bool(flagged).str(&folder);
        w.strs(&labels.split(',').filter(|s| !s.is_empty()).map(String::from).collect::<Vec<_>>());
        w.bool(in_app).ostr(&page);
        match &inv {
            Some(i) => {
                w.i8(1)
                    .bool(i.cancelled)
                    .str(&i.summary)
                    .ostr(&i.location)
                    .i64(i.start)
                    .oi64(i.end)
                    .bool(i.all_day)
                    .ostr(&i.repeats)
                    .ostr(&i.organizer)
                    .ostr(&i.organizer_name);
            }
            None => {
                w.i8(0);
            }
        }
        w.bool(answerable).oenum(answer).ostr(&m.receipt_to).bool(receipt_sent);
        w.done()
    }
}
