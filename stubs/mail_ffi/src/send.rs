//! Stand-in for the native mail engine: drafts, replies, sending, signatures, digest and waiting.

use crate::db::now;
use crate::engine::*;
use crate::ffi::{Rd, E, R, W};
use crate::imap::Imap;
use crate::mime::{self, addresses, Attach};
use crate::smtp::Smtp;
use rusqlite::{params, Connection, OptionalExtension};
use std::collections::{HashMap, HashSet};
use std::time::Duration;

// ---- writing and sending ----

pub(crate) struct Draft {
    id: i64,
    account: i64,
    to: String,
    cc: String,
    bcc: String,
    subject: String,
    body: String,
    signature: Option<String>,
    receipt: bool,
    reply_to: Option<i64>,
    in_reply_to: Option<String>,
    refs: Option<String>,
    extra: Option<String>,
}

pub(crate) fn recipients(s: &str) -> Vec<String> {
    addresses(s).into_iter().map(|a| a.1).collect()
}

pub(crate) fn new_msgid(domain: &str) -> String {
    format!("<{:x}.{:x}@{domain}>", crate::db::now_ms(), std::process::id())
}

pub(crate) fn prefixed(p: &str, subject: &str) -> String {
    let low = subject.trim().to_lowercase();
    if low.starts_with(&format!("{}:", p.to_lowercase())) {
        subject.trim().to_string()
    } else {
        format!("{p}: {}", subject.trim())
    }
}

impl Engine {
    pub(crate) fn load_draft(&self, c: &Connection, id: i64) -> Result<Draft, E> {
        c.query_row(
            "SELECT id, account, to_list, cc, bcc, subject, body, signature, receipt, reply_to, in_reply_to, refs, extra FROM drafts WHERE id=?",
            [id],
            |r| {
                Ok(Draft {
                    id: r.get(0)?,
                    account: r.get(1)?,
                    to: r.get(2)?,
                    cc: r.get(3)?,
                    bcc: r.get(4)?,
                    subject: r.get(5)?,
                    body: r.get(6)?,
                    signature: r.get(7)?,
                    receipt: r.get(8)?,
                    reply_to: r.get(9)?,
                    in_reply_to: r.get(10)?,
                    refs: r.get(11)?,
                    extra: r.get(12)?,
                })
            },
        )
        .optional()?
        .ok_or_else(|| E::NotFound(format!("no draft {id}")))
    }

    pub(crate) fn draft_atts(&self, c: &Connection, id: i64) -> Result<Vec<(i64, Attach)>, E> {
        Ok(c.prepare("SELECT id, name, ctype, data FROM draft_atts WHERE draft=? ORDER BY id")?
            .query_map([id], |r| {
                Ok((
                    r.get(0)?,
                    Attach {
                        name: r.get(1)?,
                        ctype: r.get(2)?,
                        data: r.get(3)?,
                    },
                ))
            })?
            .collect::<Result<_, _>>()?)
    }

    pub(crate) fn write_atts(&self, c: &Connection, id: i64, w: &mut W) -> Result<(), E> {
        let atts = self.draft_atts(c, id)?;
        w.i32(atts.len() as i32);
        for (i, (_, a)) in atts.iter().enumerate() {
            w.ostr(&Some(a.name.clone()))
                .str(&a.ctype)
                .i64(a.data.len() as i64)
                .i32(i as i32)
                .ostr(&att_warning(&Some(a.name.clone())));
        }
        Ok(())
    }

    pub fn drafts(&self, acc: i64) -> R {
        let c = self.db()?;
        let v: Vec<(i64, String, String, i64, Option<i64>, Option<String>)> = c
            .prepare("SELECT id, subject, to_list, updated, coalesce(send_at, held_until), failed FROM drafts WHERE account=? ORDER BY updated DESC")?
            .query_map([acc], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?, r.get(5)?)))?
            .collect::<Result<_, _>>()?;
        W::new()
            .seq(&v, |w, (id, s, t, u, at, f)| {
                w.i64(*id).str(s).str(t).i64(*u).oi64(*at).ostr(f);
            })
            .done()
    }

    pub fn draft(&self, id: i64) -> R {
        let c = self.db()?;
        let d = self.load_draft(&c, id)?;
        let mut w = W::new();
        w.i64(d.id)
            .i64(d.account)
            .str(&d.to)
            .str(&d.cc)
            .str(&d.bcc)
            .str(&d.subject)
            .str(&d.body)
            .ostr(&d.signature)
            .bool(d.receipt);
        self.write_atts(&c, id, &mut w)?;
        w.bool(d.reply_to.is_some() || d.in_reply_to.is_some());
        w.done()
    }

    pub fn save_draft(&self, b: &[u8]) -> R {
        let mut r = Rd::new(b);
        let (id, acc, to, cc, bcc, subject, body, sig, receipt) = (r.i64()?, r.i64()?, r.str()?, r.str()?, r.str()?, r.str()?, r.str()?, r.ostr()?, r.bool()?);
        let c = self.db()?;
        if id > 0
            && c.execute(
                "UPDATE drafts SET to_list=?, cc=?, bcc=?, subject=?, body=?, signature=?, receipt=?, updated=?, failed=NULL WHERE id=?",
                params![to, cc, bcc, subject, body, sig, receipt, now(), id],
            )? > 0
        {
            return int(id);
        }
        self.acct(&c, acc)?;
        c.execute(
            "INSERT INTO drafts(account, to_list, cc, bcc, subject, body, signature, receipt, updated) VALUES(?,?,?,?,?,?,?,?,?)",
            params![acc, to, cc, bcc, subject, body, sig, receipt, now()],
        )?;
        int(c.last_insert_rowid())
    }

    pub fn discard_draft(&self, id: i64) -> R {
        let c = self.db()?;
        c.execute("DELETE FROM draft_atts WHERE draft=?", [id])?;
        c.execute("DELETE FROM drafts WHERE id=?", [id])?;
        unit()
    }

    pub fn add_attachment(&self, id: i64, name: &str, ctype: &str, data: Vec<u8>) -> R {
        let c = self.db()?;
        self.load_draft(&c, id)?;
        let ctype = if ctype.is_empty() { "application/octet-stream" } else { ctype };
        c.execute(
            "INSERT INTO draft_atts(draft, name, ctype, data) VALUES(?,?,?,?)",
            params![id, name, ctype, data],
        )?;
        self.draft(id)
    }

    pub fn remove_attachment(&self, id: i64, index: i32) -> R {
        let c = self.db()?;
        let atts = self.draft_atts(&c, id)?;
        let (aid, _) = atts.get(index as usize).ok_or_else(|| E::NotFound(format!("no attachment {index}")))?;
        c.execute("DELETE FROM draft_atts WHERE id=?", [aid])?;
        self.draft(id)
    }

    pub(crate) fn default_signature(&self, c: &Connection, acc: i64) -> Result<Option<String>, E> {
        Ok(c.query_row("SELECT text FROM signatures WHERE account=? AND is_default=1", [acc], |r| r.get(0))
            .optional()?)
    }

    /// 1 reply, 2 reply all, 3 forward; returns the new draft's id.
    pub fn start_reply(&self, id: i64, mode: i32) -> R {
        let c = self.db()?;
        let (a, _, _) = self.acct_of_msg(&c, id)?;
        let raw = match self.raw(&c, id)? {
            Some(r) => r,
            None => {
                self.download_message(id)?;
                self.raw(&c, id)?.unwrap_or_default()
            }
        };
        let m = info(&raw);
        let own = Engine::own_addresses(&a);
        let who = mime::show_addr(m.from_name.as_deref(), &m.from_addr);
        let when = mime::fmt_date(c.query_row("SELECT date FROM messages WHERE id=?", [id], |r| r.get(0))?);
        let (to, cc, subject, body) = if mode == 3 {
            let head = format!(
                "\n\n---------- Forwarded message ----------\nFrom: {who}\nDate: {when}\nSubject: {}\nTo: {}\n\n",
                m.subject,
                m.to.join(", ")
            );
            (String::new(), String::new(), prefixed("Fwd", &m.subject), head + &m.text)
        } else {
            let reply_addr = m.reply_to.clone().unwrap_or(m.from_addr.clone());
            let mut to = vec![if m.reply_to.is_some() { reply_addr } else { who.clone() }];
            let mut cc = Vec::new();
            if mode == 2 {
                for t in &m.to {
                    if !addresses(t).iter().any(|x| own.contains(&x.1.to_lowercase())) && !to.contains(t) {
                        to.push(t.clone());
                    }
                }
                for t in &m.cc {
                    if !addresses(t).iter().any(|x| own.contains(&x.1.to_lowercase())) {
                        cc.push(t.clone());
                    }
                }
            }
            let quoted: Vec<String> = m
                .text
                .lines()
                .map(|l| if l.starts_with('>') { format!(">{l}") } else { format!("> {l}") })
                .collect();
            (
                to.join(", "),
                cc.join(", "),
                prefixed("Re", &m.subject),
                format!("\n\nOn {when}, {who} wrote:\n{}\n", quoted.join("\n")),
            )
        };
        let mut refs = m.refs.clone();
        if !m.msgid.is_empty() {
            refs.push(m.msgid.clone());
        }
        let refs = refs.iter().map(|r| format!("<{r}>")).collect::<Vec<_>>().join(" ");
        let sig = self.default_signature(&c, a.id)?;
        let irt = (mode != 3 && !m.msgid.is_empty()).then(|| format!("<{}>", m.msgid));
        c.execute(
            "INSERT INTO drafts(account, to_list, cc, subject, body, signature, reply_to, in_reply_to, refs, updated) VALUES(?,?,?,?,?,?,?,?,?,?)",
            params![a.id, to, cc, subject, body, sig, id, irt, if mode == 3 { None } else { Some(refs) }, now()],
        )?;
        let did = c.last_insert_rowid();
        if mode == 3 {
            for p in m.part.leaves().into_iter().filter(|p| p.is_attachment() && p.filename().is_some()) {
                c.execute(
                    "INSERT INTO draft_atts(draft, name, ctype, data) VALUES(?,?,?,?)",
                    params![did, p.filename(), p.ctype, p.body],
                )?;
            }
        }
        int(did)
    }

    pub(crate) fn build(&self, a: &Acct, d: &Draft, c: &Connection) -> Result<(Vec<u8>, Vec<String>, String), E> {
        let rcpt: Vec<String> = [&d.to, &d.cc, &d.bcc].iter().flat_map(|s| recipients(s)).collect();
        if rcpt.is_empty() {
            return Err(E::Compose("no recipients".into()));
        }
        let domain = a.email.rsplit('@').next().unwrap_or("localhost").to_string();
        let msgid = new_msgid(&domain);
        let fmt_list = |s: &str| addresses(s).iter().map(|(n, x)| mime::fmt_addr(n.as_deref(), x)).collect::<Vec<_>>().join(", ");
        let mut headers = vec![
            ("From", mime::fmt_addr(Some(&a.name).filter(|n| !n.is_empty()).map(|s| s.as_str()), &a.email)),
            ("To", fmt_list(&d.to)),
            ("Cc", fmt_list(&d.cc)),
            ("Subject", mime::encode_word(&d.subject)),
            ("Date", mime::fmt_date(now())),
            ("Message-ID", msgid.clone()),
            ("In-Reply-To", d.in_reply_to.clone().unwrap_or_default()),
            ("References", d.refs.clone().unwrap_or_default()),
        ];
        if d.receipt {
            headers.push(("Disposition-Notification-To", a.email.clone()));
        }
        let mut extra_headers: Vec<(String, String)> = Vec::new();
        let mut atts: Vec<Attach> = self.draft_atts(c, d.id)?.into_iter().map(|x| x.1).collect();
        if let Some(x) = &d.extra {
            if let Some(cal) = x.strip_prefix("calendar:") {
                atts.push(Attach {
                    name: "invite.ics".into(),
                    ctype: "text/calendar; method=REPLY; charset=utf-8".into(),
                    data: cal.as_bytes().to_vec(),
                });
            } else if let Some(h) = x.strip_prefix("header:") {
                if let Some((k, v)) = h.split_once(':') {
                    extra_headers.push((k.to_string(), v.trim().to_string()));
                }
            }
        }
        let hs: Vec<(&str, String)> = headers.into_iter().chain(extra_headers.iter().map(|(k, v)| (k.as_str(), v.clone()))).collect();
        let body = match &d.signature {
            Some(s) if !s.trim().is_empty() && !d.body.contains(s.trim()) => format!("{}\n\n-- \n{}", d.body, s),
            _ => d.body.clone(),
        };
        Ok((mime::build(&hs, &body, &atts), rcpt, msgid))
    }

    pub(crate) fn send_draft(&self, id: i64) -> Result<(bool, Option<String>), E> {
        let c = self.db()?;
        let d = self.load_draft(&c, id)?;
        let a = self.acct(&c, d.account)?;
        let (data, rcpt, _) = self.build(&a, &d, &c)?;
        let pass = self.password(&a.email, &a.password, a.st.auth)?;
        let sent = Smtp::login(&a.st, &pass).and_then(|mut s| {
            s.send(&a.email, &rcpt, &data)?;
            s.quit();
            Ok(())
        });
        if let Err(e) = sent {
            c.execute("UPDATE drafts SET failed=?, held_until=NULL, send_at=NULL WHERE id=?", params![msg(&e), id])?;
            return Err(e);
        }
        let server_copy: Option<u32> = c.query_row("SELECT server_uid FROM drafts WHERE id=?", [id], |r| r.get(0))?;
        c.execute("DELETE FROM draft_atts WHERE draft=?", [id])?;
        c.execute("DELETE FROM drafts WHERE id=?", [id])?;
        let _ = self.drop_server_copy(&c, &a, server_copy);
        if let Some(orig) = d.reply_to {
            let _ = self.on_server(&c, orig, |im, uid| im.store(uid, "+FLAGS.SILENT (\\Answered)"));
        }
        let saved = self.role_folder(&c, &a, "sent").and_then(|sent| {
            let mut im = Imap::login(&a.st, &pass)?;
            im.append(&sent, "\\Seen", &data)?;
            im.logout();
            Ok(())
        });
        Ok(match saved {
            Ok(()) => (true, None),
            Err(e) => (false, Some(format!("sent, but not saved to Sent: {}", msg(&e)))),
        })
    }

    pub fn send(&self, id: i64) -> R {
        let (saved, note) = self.send_draft(id)?;
        W::new().bool(saved).ostr(&note).done()
    }

    pub fn hold(&self, id: i64, secs: i64) -> R {
        let c = self.db()?;
        if c.execute("UPDATE drafts SET held_until=?, failed=NULL WHERE id=?", params![now() + secs.max(0), id])? == 0 {
            return Err(E::NotFound(format!("no draft {id}")));
        }
        unit()
    }

    pub fn send_at(&self, id: i64, t: i64) -> R {
        let c = self.db()?;
        if c.execute("UPDATE drafts SET send_at=?, failed=NULL WHERE id=?", params![t, id])? == 0 {
            return Err(E::NotFound(format!("no draft {id}")));
        }
        unit()
    }

    pub fn unhold(&self, id: i64) -> R {
        self.db()?.execute("UPDATE drafts SET held_until=NULL, send_at=NULL WHERE id=?", [id])?;
        unit()
    }

    /// Sends the held draft `id` now; when no such draft is waiting, `id` is taken as the time
    /// and every draft due by then goes out. None when nothing was sent.
    pub fn send_held(&self, id: i64) -> R {
        let c = self.db()?;
        let held: Option<i64> = c
            .query_row(
                "SELECT id FROM drafts WHERE id=? AND (held_until IS NOT NULL OR send_at IS NOT NULL)",
                [id],
                |r| r.get(0),
            )
            .optional()?;
        let due: Vec<i64> = match held {
            Some(h) => vec![h],
            None => c
                .prepare("SELECT id FROM drafts WHERE coalesce(held_until, send_at) <= ? ORDER BY coalesce(held_until, send_at)")?
                .query_map([id.max(now())], |r| r.get(0))?
                .collect::<Result<_, _>>()?,
        };
        let mut out = None;
        for d in due {
            // A sync sends due drafts too: wait for it, and send only what it left.
            let Some(acc) = c.query_row("SELECT account FROM drafts WHERE id=?", [d], |r| r.get(0)).optional()? else { continue };
            let lock = self.account_lock(acc);
            let _one = lock.lock().unwrap_or_else(|e| e.into_inner());
            if c.query_row("SELECT 1 FROM drafts WHERE id=?", [d], |_| Ok(())).optional()?.is_some() {
                out = Some(self.send_draft(d)?);
            }
        }
        let mut w = W::new();
        match out {
            Some((saved, note)) => w.i8(1).bool(saved).ostr(&note),
            None => w.i8(0),
        };
        w.done()
    }

    pub fn next_due(&self, acc: i64) -> R {
        let c = self.db()?;
        let send: Option<i64> = c.query_row(
            "SELECT min(coalesce(held_until, send_at)) FROM drafts WHERE account=? AND failed IS NULL",
            [acc],
            |r| r.get(0),
        )?;
        let wake: Option<i64> = c.query_row("SELECT min(snoozed) FROM messages WHERE account=?", [acc], |r| r.get(0))?;
        W::new().oi64(send.into_iter().chain(wake).min()).done()
    }

    pub fn next_wake(&self, acc: i64) -> R {
        let c = self.db()?;
        let v: Option<i64> = c.query_row("SELECT min(snoozed) FROM messages WHERE account=? AND snoozed > ?", params![acc, now()], |r| {
            r.get(0)
        })?;
        W::new().oi64(v).done()
    }

    pub fn server_drafts(&self, acc: i64) -> R {
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let f = self.role_folder(&c, &a, "drafts")?;
        let v: Vec<(i64, String, String, i64)> = c
            .prepare("SELECT id, subject, to_list, date FROM messages WHERE account=? AND folder=? ORDER BY date DESC")?
            .query_map(params![acc, f], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?)))?
            .collect::<Result<_, _>>()?;
        W::new()
            .seq(&v, |w, (id, s, t, d)| {
                w.i64(*id).str(s).str(&t.replace('\n', ", ")).i64(*d).oi64(None).ostr(&None);
            })
            .done()
    }

    pub fn import_draft(&self, id: i64) -> R {
        let c = self.db()?;
        let (a, folder, uid) = self.acct_of_msg(&c, id)?;
        if self.raw(&c, id)?.is_none() {
            self.download_message(id)?;
        }
        let m = info(&self.raw(&c, id)?.unwrap_or_default());
        // Imported from the server's drafts folder, the copy there is replaced on upload and dropped on send.
        let server_uid = uid.filter(|_| self.role_folder(&c, &a, "drafts").map_or(false, |f| f == folder));
        c.execute(
            "INSERT INTO drafts(account, to_list, cc, subject, body, in_reply_to, server_uid, updated) VALUES(?,?,?,?,?,?,?,?)",
            params![
                a.id,
                m.to.join(", "),
                m.cc.join(", "),
                m.subject,
                m.text.trim_end(),
                Some(m.in_reply_to).filter(|s| !s.is_empty()).map(|s| format!("<{s}>")),
                server_uid,
                now()
            ],
        )?;
        let did = c.last_insert_rowid();
        for p in m.part.leaves().into_iter().filter(|p| p.is_attachment() && p.filename().is_some()) {
            c.execute(
                "INSERT INTO draft_atts(draft, name, ctype, data) VALUES(?,?,?,?)",
                params![did, p.filename(), p.ctype, p.body],
            )?;
        }
        int(did)
    }

    pub fn upload_draft(&self, id: i64) -> R {
        let c = self.db()?;
        let d = self.load_draft(&c, id)?;
        let a = self.acct(&c, d.account)?;
        let mut d2 = d;
        if d2.to.trim().is_empty() {
            d2.to = a.email.clone();
        }
        let (data, _, _) = self.build(&a, &d2, &c)?;
        let old: Option<u32> = c.query_row("SELECT server_uid FROM drafts WHERE id=?", [id], |r| r.get(0))?;
        let _ = self.drop_server_copy(&c, &a, old);
        let folder = self.role_folder(&c, &a, "drafts")?;
        let mut im = self.imap(&a)?;
        let uid = im.append(&folder, "\\Draft \\Seen", &data)?;
        im.logout();
        c.execute("UPDATE drafts SET server_uid=? WHERE id=?", params![uid, id])?;
        unit()
    }

    /// Removes a draft's earlier copy from the server's drafts folder.
    fn drop_server_copy(&self, c: &Connection, a: &Acct, uid: Option<u32>) -> Result<(), E> {
        let Some(uid) = uid else { return Ok(()) };
        let folder = self.role_folder(c, a, "drafts")?;
        let mut im = self.imap(a)?;
        im.select(&folder)?;
        im.store(uid, "+FLAGS.SILENT (\\Deleted)")?;
        im.expunge(uid)?;
        im.logout();
        c.execute(
            "DELETE FROM bodies WHERE id IN (SELECT id FROM messages WHERE account=? AND folder=? AND uid=?)",
            params![a.id, folder, uid],
        )?;
        c.execute("DELETE FROM messages WHERE account=? AND folder=? AND uid=?", params![a.id, folder, uid])?;
        Ok(())
    }

    /// Sends a short message made by the engine itself (receipts, invite answers, unsubscribe).
    pub(crate) fn send_simple(&self, acc: i64, to: &str, subject: &str, body: &str, extra: Option<String>, reply_to: Option<i64>) -> Result<(), E> {
        let c = self.db()?;
        c.execute(
            "INSERT INTO drafts(account, to_list, subject, body, extra, reply_to, updated) VALUES(?,?,?,?,?,?,?)",
            params![acc, to, subject, body, extra, reply_to, now()],
        )?;
        let id = c.last_insert_rowid();
        match self.send_draft(id) {
            Ok(_) => Ok(()),
            Err(e) => {
                let _ = self.discard_draft(id);
                Err(e)
            }
        }
    }

    pub fn send_receipt(&self, id: i64, _all: bool) -> R {
        let c = self.db()?;
        let (acc, to, subject, date): (i64, Option<String>, String, i64) = c
            .query_row("SELECT account, receipt_to, subject, date FROM messages WHERE id=?", [id], |r| {
                Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?))
            })
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        let to = to.ok_or_else(|| E::NotFound("the sender asked for no receipt".into()))?;
        let body = format!(
            "Your message\n\n  Subject: {subject}\n  Sent: {}\n\nwas displayed on {}.",
            mime::fmt_date(date),
            mime::fmt_date(now())
        );
        self.send_simple(acc, &to, &format!("Read: {subject}"), &body, None, None)?;
        c.execute("UPDATE messages SET receipt_sent=1 WHERE id=?", [id])?;
        unit()
    }

    /// 1 ACCEPTED, 2 TENTATIVE, 3 DECLINED: an iCalendar REPLY to the organizer.
    pub fn answer_invite(&self, id: i64, answer: i32) -> R {
        let c = self.db()?;
        let (a, _, _) = self.acct_of_msg(&c, id)?;
        let raw = self.raw(&c, id)?.ok_or_else(|| E::NotFound("the message body is not downloaded".into()))?;
        let m = info(&raw);
        let inv = invite(&m.part).ok_or_else(|| E::NotFound("no invitation in this message".into()))?;
        let org = inv.organizer.clone().ok_or_else(|| E::NotFound("the invitation names no organizer".into()))?;
        let (stat, word) = match answer {
            1 => ("ACCEPTED", "Accepted"),
            2 => ("TENTATIVE", "Tentative"),
            _ => ("DECLINED", "Declined"),
        };
        let mut ev = Vec::new();
        let mut in_ev = false;
        for l in inv.raw.lines() {
            let up = l.to_uppercase();
            if up.starts_with("BEGIN:VEVENT") {
                in_ev = true;
                continue;
            }
            if up.starts_with("END:VEVENT") {
                break;
            }
            if in_ev
                && ["UID", "SEQUENCE", "DTSTART", "DTEND", "SUMMARY", "ORGANIZER", "RECURRENCE-ID"]
                    .iter()
                    .any(|k| up.starts_with(k))
            {
                ev.push(l.to_string());
            }
        }
        let stamp = mime::ical_stamp(now());
        let cal = format!(
            "BEGIN:VCALENDAR\r\nPRODID:-//mail_ffi//EN\r\nVERSION:2.0\r\nMETHOD:REPLY\r\nBEGIN:VEVENT\r\n{}\r\nDTSTAMP:{stamp}\r\nATTENDEE;PARTSTAT={stat};CN={}:mailto:{}\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n",
            ev.join("\r\n"),
            if a.name.is_empty() { &a.email } else { &a.name },
            a.email
        );
        self.send_simple(
            a.id,
            &org,
            &format!("{word}: {}", inv.summary),
            &format!("{word}: {}", inv.summary),
            Some(format!("calendar:{cal}")),
            None,
        )?;
        c.execute("UPDATE messages SET invite_answer=? WHERE id=?", params![answer, id])?;
        unit()
    }

    pub fn unsubscribe(&self, id: i64) -> R {
        let c = self.db()?;
        let (acc, lu): (i64, Option<String>) = c
            .query_row("SELECT account, list_unsub FROM messages WHERE id=?", [id], |r| Ok((r.get(0)?, r.get(1)?)))
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no message {id}")))?;
        let lu = lu.ok_or_else(|| E::NotFound("the message has no unsubscribe link".into()))?;
        let raw = self.raw(&c, id)?.unwrap_or_default();
        let one_click = info(&raw).one_click;
        let links: Vec<String> = lu.split(',').map(|s| s.trim().trim_matches(|c| c == '<' || c == '>').to_string()).collect();
        let mailto = links.iter().find(|l| l.to_lowercase().starts_with("mailto:"));
        if let Some(url) = links.iter().find(|l| l.starts_with("https://")).filter(|_| one_click) {
            match post_one_click(url) {
                Ok(()) => return unit(),
                Err(e) if mailto.is_none() => return Err(e),
                Err(_) => {}
            }
        }
        let mailto = mailto.ok_or_else(|| E::NotFound("no in-app way to unsubscribe; use the page".into()))?;
        let rest = &mailto[7..];
        let (addr, query) = rest.split_once('?').unwrap_or((rest, ""));
        let subject = query
            .split('&')
            .find_map(|kv| kv.strip_prefix("subject="))
            .map(|s| String::from_utf8_lossy(&mime::pct(s)).into_owned())
            .unwrap_or_else(|| "unsubscribe".into());
        self.send_simple(acc, addr, &subject, "unsubscribe", None, None)?;
        unit()
    }
}

/// RFC 8058 one-click unsubscribe: a POST over HTTPS.
pub(crate) fn post_one_click(url: &str) -> Result<(), E> {
    use std::io::{Read, Write};
    let rest = &url[8..];
    let (hostport, path) = rest.split_once('/').map(|(h, p)| (h, format!("/{p}"))).unwrap_or((rest, "/".into()));
    let (host, port) = hostport.split_once(':').map(|(h, p)| (h, p.parse().unwrap_or(443))).unwrap_or((hostport, 443));
    let mut s = crate::net::tls(host, &[], &|| crate::net::tcp(host, port, 15))?;
    let body = "List-Unsubscribe=One-Click";
    s.write_all(
        format!(
            "POST {path} HTTP/1.1\r\nHost: {host}\r\nContent-Type: application/x-www-form-urlencoded\r\nContent-Length: {}\r\nConnection: close\r\n\r\n{body}",
            body.len()
        )
        .as_bytes(),
    )?;
    let mut resp = Vec::new();
    let _ = s.read_to_end(&mut resp);
    let status = String::from_utf8_lossy(&resp)
        .split_whitespace()
        .nth(1)
        .and_then(|c| c.parse::<u32>().ok())
        .unwrap_or(0);
    if (200..300).contains(&status) {
        Ok(())
    } else {
        Err(E::Other(format!("unsubscribe page answered {status}")))
    }
}

// ---- signatures, suggestions, digest, waiting ----

impl Engine {
    pub fn signatures(&self, acc: i64) -> R {
        let c = self.db()?;
        let v: Vec<(i64, i64, String, String, bool)> = c
            .prepare("SELECT id, account, name, text, is_default FROM signatures WHERE account=? ORDER BY id")?
            .query_map([acc], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?, r.get(4)?)))?
            .collect::<Result<_, _>>()?;
        W::new()
            .seq(&v, |w, (id, a, n, t, d)| {
                w.i64(*id).i64(*a).str(n).str(t).bool(*d);
            })
            .done()
    }

    pub fn save_signature(&self, b: &[u8]) -> R {
        let mut r = Rd::new(b);
        let (id, acc, name, text, def) = (r.i64()?, r.i64()?, r.str()?, r.str()?, r.bool()?);
        let c = self.db()?;
        if def {
            c.execute("UPDATE signatures SET is_default=0 WHERE account=?", [acc])?;
        }
        if id > 0 && c.execute("UPDATE signatures SET name=?, text=?, is_default=? WHERE id=?", params![name, text, def, id])? > 0 {
            return int(id);
        }
        c.execute(
            "INSERT INTO signatures(account, name, text, is_default) VALUES(?,?,?,?)",
            params![acc, name, text, def],
        )?;
        int(c.last_insert_rowid())
    }

    pub fn set_default_signature(&self, acc: i64, id: Option<i64>) -> R {
        let c = self.db()?;
        c.execute("UPDATE signatures SET is_default=(id=?) WHERE account=?", params![id.unwrap_or(-1), acc])?;
        unit()
    }

    pub fn delete_signature(&self, id: i64) -> R {
        self.db()?.execute("DELETE FROM signatures WHERE id=?", [id])?;
        unit()
    }

    pub fn suggest_addresses(&self, acc: i64, prefix: &str, limit: u32) -> R {
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let mut seen: HashMap<String, (Option<String>, u32)> = HashMap::new();
        let mut add = |name: Option<String>, addr: String| {
            let e = seen.entry(addr.to_lowercase()).or_insert((None, 0));
            e.1 += 1;
            if e.0.is_none() {
                e.0 = name.filter(|n| !n.is_empty());
            }
        };
        let mut st = c.prepare("SELECT from_name, from_addr, to_list, cc_list FROM messages WHERE account=?")?;
        let v: Vec<(Option<String>, String, String, String)> = st
            .query_map([acc], |r| Ok((r.get(0)?, r.get(1)?, r.get(2)?, r.get(3)?)))?
            .collect::<Result<_, _>>()?;
        for (n, f, t, cc) in v {
            add(n, f);
            for x in addresses(&t.replace('\n', ",")).into_iter().chain(addresses(&cc.replace('\n', ","))) {
                add(x.0, x.1);
            }
        }
        let p = prefix.trim().to_lowercase();
        let mut out: Vec<(String, Option<String>, u32)> = seen
            .into_iter()
            .filter(|(addr, (n, _))| {
                !addr.is_empty() && *addr != a.email.to_lowercase() && (addr.contains(&p) || n.as_deref().map_or(false, |n| n.to_lowercase().contains(&p)))
            })
            .map(|(addr, (n, k))| (addr, n, k))
            .collect();
        out.sort_by(|x, y| y.2.cmp(&x.2).then(x.0.cmp(&y.0)));
        out.truncate(if limit == 0 { 10 } else { limit as usize });
        W::new()
            .seq(&out, |w, (addr, n, _)| {
                w.str(addr).ostr(n);
            })
            .done()
    }

    pub fn digest_info(&self, acc: i64) -> R {
        let c = self.db()?;
        let made: i64 = c
            .query_row("SELECT digest_made FROM accounts WHERE id=?", [acc], |r| r.get(0))
            .optional()?
            .ok_or_else(|| E::NotFound(format!("no account {acc}")))?;
        let since = now() - 86400;
        let (count, unread): (i64, i64) = c.query_row(
            "SELECT count(*), coalesce(sum(seen=0),0) FROM messages WHERE account=? AND folder='INBOX' AND category IN (2,3,4) AND (added>=? OR seen=0)",
            params![acc, since],
            |r| Ok((r.get(0)?, r.get(1)?)),
        )?;
        let senders: Vec<String> = c
            .prepare("SELECT coalesce(nullif(from_name,''), from_addr) FROM messages WHERE account=? AND folder='INBOX' AND category IN (2,3,4) AND seen=0 GROUP BY 1 ORDER BY max(date) DESC LIMIT 10")?
            .query_map([acc], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        W::new().i64(made).i32(count as i32).i32(unread as i32).strs(&senders).done()
    }

    pub fn make_digest(&self, acc: i64, _synced: bool) -> R {
        let c = self.db()?;
        let v = rows(
            &c,
            "account=? AND folder='INBOX' AND category IN (2,3,4) AND seen=0 AND (snoozed IS NULL OR snoozed<=?) ORDER BY date, id",
            &[&acc, &now()],
        )?;
        c.execute("UPDATE accounts SET digest_made=? WHERE id=?", params![now(), acc])?;
        seq_rows(&v)
    }

    /// True once new mail is on the server (IMAP IDLE, or polling), false after `timeout` seconds.
    pub fn wait_for_mail(&self, acc: i64, timeout: u32) -> R {
        let c = self.db()?;
        let a = self.acct(&c, acc)?;
        let mut im = self.imap(&a)?;
        im.select("INBOX")?;
        let local: HashSet<u32> = c
            .prepare("SELECT uid FROM messages WHERE account=? AND folder='INBOX' AND uid IS NOT NULL")?
            .query_map([acc], |r| r.get(0))?
            .collect::<Result<_, _>>()?;
        let unknown = |im: &mut Imap| -> Result<bool, E> { Ok(im.uid_search("ALL")?.iter().any(|u| !local.contains(u))) };
        if unknown(&mut im)? {
            return int(1);
        }
        let limit = Duration::from_secs(timeout.max(1) as u64);
        let got = if im.caps.contains("IDLE") {
            im.idle(limit)?
        } else {
            let end = std::time::Instant::now() + limit;
            let mut got = false;
            while !got && std::time::Instant::now() < end && !crate::ffi::cancelled() {
                std::thread::sleep(Duration::from_secs(5).min(end.saturating_duration_since(std::time::Instant::now())));
                im.cmd("NOOP")?;
                got = unknown(&mut im)?;
            }
            got
        };
        im.logout();
        int(got as i64)
    }
}
