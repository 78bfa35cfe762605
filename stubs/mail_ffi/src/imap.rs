//! Stand-in for the native mail engine: a small IMAP4rev1 client written over the streams of net.

use crate::db::Settings;
use crate::ffi::E;
use crate::net::{self, raw_line, Stream};
use std::io::{BufRead, BufReader, Read, Write};
use std::net::TcpStream;
use std::time::{Duration, Instant};

#[derive(Debug, Clone)]
pub enum Tok {
    Atom(String),
    Str(Vec<u8>),
    List(Vec<Tok>),
    Nil,
}

impl Tok {
    pub fn text(&self) -> String {
        match self {
            Tok::Atom(s) => s.clone(),
            Tok::Str(b) => String::from_utf8_lossy(b).into_owned(),
            _ => String::new(),
        }
    }
    pub fn bytes(&self) -> Vec<u8> {
        match self {
            Tok::Str(b) => b.clone(),
            Tok::Atom(s) => s.as_bytes().to_vec(),
            _ => Vec::new(),
        }
    }
    pub fn list(&self) -> &[Tok] {
        match self {
            Tok::List(v) => v,
            _ => &[],
        }
    }
}

/// Parses IMAP tokens from `b` starting at `p` until the end or a closing parenthesis.
pub fn parse(b: &[u8], p: &mut usize) -> Vec<Tok> {
    let mut out = Vec::new();
    while *p < b.len() {
        match b[*p] {
            b' ' | b'\r' | b'\n' => *p += 1,
            b'(' => {
                *p += 1;
                out.push(Tok::List(parse(b, p)));
            }
            b')' => {
                *p += 1;
                return out;
            }
            b'"' => {
                *p += 1;
                let mut s = Vec::new();
                while *p < b.len() && b[*p] != b'"' {
                    if b[*p] == b'\\' && *p + 1 < b.len() {
                        *p += 1;
                    }
                    s.push(b[*p]);
                    *p += 1;
                }
                *p += 1;
                out.push(Tok::Str(s));
            }
            b'{' => {
                let end = b[*p..].iter().position(|&c| c == b'}').map(|i| *p + i).unwrap_or(b.len());
                let n: usize = String::from_utf8_lossy(&b[*p + 1..end]).trim_end_matches('+').parse().unwrap_or(0);
                let start = (end + 3).min(b.len());
                let stop = (start + n).min(b.len());
                out.push(Tok::Str(b[start..stop].to_vec()));
                *p = stop;
            }
            _ => {
                let start = *p;
                let mut depth = 0;
                while *p < b.len() {
                    let c = b[*p];
                    if c == b'[' {
                        depth += 1;
                    } else if c == b']' {
                        depth -= 1;
                    } else if depth == 0 && (c == b' ' || c == b'(' || c == b')' || c == b'\r' || c == b'\n') {
                        break;
                    }
                    *p += 1;
                }
                let a = String::from_utf8_lossy(&b[start..*p]).into_owned();
                out.push(if a.eq_ignore_ascii_case("NIL") { Tok::Nil } else { Tok::Atom(a) });
            }
        }
    }
    out
}

pub fn quote(s: &str) -> String {
    format!("\"{}\"", s.replace('\\', "\\\\").replace('"', "\\\""))
}

pub struct Folder {
    pub name: String,
    pub delim: Option<String>,
    pub flags: Vec<String>,
}

pub struct Fetched {
    pub uid: u32,
    pub flags: Vec<String>,
    pub date: i64,
    pub body: Option<Vec<u8>>,
}

pub struct Imap {
    r: BufReader<Stream>,
    tag: u32,
    pub caps: String,
}

fn prep(s: &mut TcpStream) -> Result<bool, E> {
    let g = raw_line(s)?;
    if !g.starts_with("* OK") && !g.starts_with("* PREAUTH") {
        return Err(E::Connect(format!("not an IMAP server: {g}")));
    }
    s.write_all(b"p1 CAPABILITY\r\n")?;
    let mut caps = String::new();
    loop {
        let l = raw_line(s)?;
        if l.starts_with("p1 ") {
            break;
        }
        caps.push_str(&l.to_uppercase());
    }
    if !caps.contains("STARTTLS") {
        return Ok(false);
    }
    s.write_all(b"p2 STARTTLS\r\n")?;
    loop {
        let l = raw_line(s)?;
        if l.starts_with("p2 OK") {
            return Ok(true);
        }
        if l.starts_with("p2 ") {
            return Err(E::Connect(format!("STARTTLS refused: {l}")));
        }
    }
}

impl Imap {
    pub fn connect(st: &Settings) -> Result<Imap, E> {
        let (s, greeted) = net::open(&st.imap_host, st.imap_port, st.imap_sec == 1, &st.pins, &prep)?;
        let mut im = Imap {
            r: BufReader::new(s),
            tag: 0,
            caps: String::new(),
        };
        if !greeted {
            let g = im.line()?;
            if !g.starts_with(b"* OK") && !g.starts_with(b"* PREAUTH") {
                return Err(E::Connect(format!("not an IMAP server: {}", String::from_utf8_lossy(&g))));
            }
        }
        Ok(im)
    }

    pub fn login(st: &Settings, pass: &str) -> Result<Imap, E> {
        let mut im = Imap::connect(st)?;
        let plain = |s: &str| s.bytes().all(|c| (32..127).contains(&c));
        let r = if st.auth == 2 {
            im.sasl("XOAUTH2", &format!("user={}\x01auth=Bearer {pass}\x01\x01", st.username))
        } else if plain(&st.username) && plain(pass) {
            im.cmd(&format!("LOGIN {} {}", quote(&st.username), quote(pass))).map(|_| ())
        } else {
            // Non-ASCII credentials go as literals, which carry any octets.
            im.login_literal(&st.username, pass)
        };
        r.map_err(|e| match e {
            E::Other(m) => E::Auth(format!("IMAP login failed: {m}")),
            e => e,
        })?;
        let caps = im.cmd("CAPABILITY")?;
        im.caps = caps.iter().map(|l| String::from_utf8_lossy(l).to_uppercase()).collect::<Vec<_>>().join(" ");
        Ok(im)
    }

    fn login_literal(&mut self, user: &str, pass: &str) -> Result<(), E> {
        let tag = self.send(&format!("LOGIN {{{}}}", user.len()))?;
        for (value, next) in [(user, format!(" {{{}}}", pass.len())), (pass, String::new())] {
            let l = self.line()?;
            if !l.starts_with(b"+") {
                return Err(E::Other(String::from_utf8_lossy(&l).trim().to_string()));
            }
            let s = self.r.get_mut();
            s.write_all(value.as_bytes())?;
            s.write_all(next.as_bytes())?;
            s.write_all(b"\r\n")?;
            s.flush()?;
        }
        self.finish(&tag).map(|_| ())
    }

    /// AUTHENTICATE with one client response; a server challenge after it gets an empty answer.
    fn sasl(&mut self, mech: &str, response: &str) -> Result<(), E> {
        let tag = self.send(&format!("AUTHENTICATE {mech}"))?;
        let mut answer = net::b64(response.as_bytes());
        loop {
            let l = self.line()?;
            if l.starts_with(b"+") {
                let s = self.r.get_mut();
                s.write_all(format!("{answer}\r\n").as_bytes())?;
                s.flush()?;
                answer.clear();
            } else if l.starts_with(tag.as_bytes()) {
                let rest = String::from_utf8_lossy(&l[tag.len()..]).trim().to_string();
                return if rest.starts_with("OK") { Ok(()) } else { Err(E::Other(rest)) };
            }
        }
    }

    /// One logical line, literals inline.
    fn line(&mut self) -> Result<Vec<u8>, E> {
        let mut out = Vec::new();
        loop {
            let start = out.len();
            if self.r.read_until(b'\n', &mut out)? == 0 {
                return Err(E::Connect("connection closed by server".into()));
            }
            let l = &out[start..];
            let t = l.strip_suffix(b"\r\n").unwrap_or(l);
            if t.ends_with(b"}") {
                if let Some(open) = t.iter().rposition(|&c| c == b'{') {
                    if let Ok(n) = String::from_utf8_lossy(&t[open + 1..t.len() - 1]).parse::<usize>() {
                        let mut lit = vec![0u8; n];
                        self.r.read_exact(&mut lit)?;
                        out.extend_from_slice(&lit);
                        continue;
                    }
                }
            }
            return Ok(out);
        }
    }

    fn send(&mut self, c: &str) -> Result<String, E> {
        self.tag += 1;
        let tag = format!("a{}", self.tag);
        let s = self.r.get_mut();
        s.write_all(format!("{tag} {c}\r\n").as_bytes())?;
        s.flush()?;
        Ok(tag)
    }

    fn finish(&mut self, tag: &str) -> Result<(Vec<Vec<u8>>, String), E> {
        let mut lines = Vec::new();
        loop {
            let l = self.line()?;
            if l.starts_with(tag.as_bytes()) && l.get(tag.len()) == Some(&b' ') {
                let rest = String::from_utf8_lossy(&l[tag.len() + 1..]).trim_end().to_string();
                if rest.starts_with("OK") {
                    return Ok((lines, rest));
                }
                return Err(E::Other(rest));
            }
            lines.push(l);
        }
    }

    /// Runs a command; returns its untagged lines (the tagged OK line last).
    pub fn cmd(&mut self, c: &str) -> Result<Vec<Vec<u8>>, E> {
        let tag = self.send(c)?;
        let (mut lines, ok) = self.finish(&tag)?;
        lines.push(ok.into_bytes());
        Ok(lines)
    }

    pub fn list(&mut self) -> Result<Vec<Folder>, E> {
        let mut out = Vec::new();
        for l in self.cmd("LIST \"\" \"*\"")? {
            if !l.starts_with(b"* LIST") {
                continue;
            }
            let mut p = 6;
            let t = parse(&l, &mut p);
            if t.len() < 3 {
                continue;
            }
            out.push(Folder {
                flags: t[0].list().iter().map(|f| f.text()).collect(),
                delim: match &t[1] {
                    Tok::Nil => None,
                    d => Some(d.text()),
                },
                name: t[2].text(),
            });
        }
        Ok(out)
    }

    /// SELECT (or EXAMINE); returns (exists, uidvalidity).
    pub fn select(&mut self, folder: &str) -> Result<(u32, u32), E> {
        let lines = self.cmd(&format!("SELECT {}", quote(folder))).map_err(|e| match e {
            E::Other(m) => E::NotFound(format!("folder {folder}: {m}")),
            e => e,
        })?;
        let (mut exists, mut validity) = (0, 0);
        for l in lines {
            let s = String::from_utf8_lossy(&l);
            let w: Vec<&str> = s.split_whitespace().collect();
            if w.len() >= 3 && w[2].eq_ignore_ascii_case("EXISTS") {
                exists = w[1].parse().unwrap_or(0);
            }
            if let Some(i) = s.find("[UIDVALIDITY ") {
                validity = s[i + 13..].split(']').next().unwrap_or("0").trim().parse().unwrap_or(0);
            }
        }
        Ok((exists, validity))
    }

    pub fn uid_search(&mut self, criteria: &str) -> Result<Vec<u32>, E> {
        let mut out = Vec::new();
        for l in self.cmd(&format!("UID SEARCH {criteria}"))? {
            if l.starts_with(b"* SEARCH") {
                out.extend(String::from_utf8_lossy(&l[8..]).split_whitespace().filter_map(|n| n.parse::<u32>().ok()));
            }
        }
        Ok(out)
    }

    pub fn uid_fetch(&mut self, set: &str, items: &str) -> Result<Vec<Fetched>, E> {
        let mut out = Vec::new();
        for l in self.cmd(&format!("UID FETCH {set} ({items})"))? {
            if !l.starts_with(b"* ") {
                continue;
            }
            let mut p = 2;
            let t = parse(&l, &mut p);
            if t.len() < 3 || !t[1].text().eq_ignore_ascii_case("FETCH") {
                continue;
            }
            let kv = t[2].list();
            let mut f = Fetched {
                uid: 0,
                flags: Vec::new(),
                date: 0,
                body: None,
            };
            let mut i = 0;
            while i + 1 < kv.len() {
                let k = kv[i].text().to_uppercase();
                let v = &kv[i + 1];
                if k == "UID" {
                    f.uid = v.text().parse().unwrap_or(0);
                } else if k == "FLAGS" {
                    f.flags = v.list().iter().map(|x| x.text()).collect();
                } else if k == "INTERNALDATE" {
                    f.date = crate::mime::parse_date(&v.text().replacen('-', " ", 2)).unwrap_or(0);
                } else if k.starts_with("BODY[") || k == "RFC822" {
                    f.body = Some(v.bytes());
                }
                i += 2;
            }
            if f.uid != 0 {
                out.push(f);
            }
        }
        Ok(out)
    }

    pub fn store(&mut self, uid: u32, what: &str) -> Result<(), E> {
        self.cmd(&format!("UID STORE {uid} {what}")).map(|_| ())
    }

    /// Moves a message; returns its new UID when the server tells it (COPYUID).
    pub fn mv(&mut self, uid: u32, to: &str) -> Result<Option<u32>, E> {
        let lines = if self.caps.contains("MOVE") {
            self.cmd(&format!("UID MOVE {uid} {}", quote(to)))?
        } else {
            let l = self.cmd(&format!("UID COPY {uid} {}", quote(to)))?;
            self.store(uid, "+FLAGS.SILENT (\\Deleted)")?;
            self.expunge(uid)?;
            l
        };
        Ok(lines.iter().find_map(|l| code_uid(l, "COPYUID")))
    }

    pub fn expunge(&mut self, uid: u32) -> Result<(), E> {
        if self.caps.contains("UIDPLUS") {
            self.cmd(&format!("UID EXPUNGE {uid}"))?;
        } else {
            self.cmd("EXPUNGE")?;
        }
        Ok(())
    }

    /// APPENDs a message; returns its UID when the server tells it (APPENDUID).
    pub fn append(&mut self, folder: &str, flags: &str, data: &[u8]) -> Result<Option<u32>, E> {
        let tag = self.send(&format!("APPEND {} ({flags}) {{{}}}", quote(folder), data.len()))?;
        let l = self.line()?;
        if !l.starts_with(b"+") {
            return Err(E::Other(format!("APPEND refused: {}", String::from_utf8_lossy(&l).trim())));
        }
        let s = self.r.get_mut();
        s.write_all(data)?;
        s.write_all(b"\r\n")?;
        s.flush()?;
        let (_, ok) = self.finish(&tag)?;
        Ok(code_uid(ok.as_bytes(), "APPENDUID"))
    }

    /// Creates a folder unless it exists.
    pub fn ensure(&mut self, folder: &str) -> Result<(), E> {
        match self.cmd(&format!("CREATE {}", quote(folder))) {
            Ok(_) => Ok(()),
            Err(E::Other(m)) if m.to_uppercase().contains("EXIST") || m.to_uppercase().contains("ALREADY") => Ok(()),
            Err(E::Other(_)) => Ok(()),
            Err(e) => Err(e),
        }
    }

    /// IDLE until something new or the timeout; true when the server announced new mail.
    pub fn idle(&mut self, timeout: Duration) -> Result<bool, E> {
        let tag = self.send("IDLE")?;
        let l = self.line()?;
        if !l.starts_with(b"+") {
            return Err(E::Other("IDLE refused".into()));
        }
        let end = Instant::now() + timeout;
        let mut got = false;
        while !got && !crate::ffi::cancelled() {
            let left = end.saturating_duration_since(Instant::now());
            if left.is_zero() {
                break;
            }
            self.r.get_ref().set_timeout(Some(left.min(Duration::from_secs(5))));
            match self.line() {
                Ok(l) => {
                    let s = String::from_utf8_lossy(&l).to_uppercase();
                    got = s.contains("EXISTS") || s.contains("RECENT");
                }
                Err(E::Timeout(_)) => {}
                Err(E::Connect(m)) if m.contains("timed out") || m.contains("temporarily") => {}
                Err(e) => return Err(e),
            }
        }
        self.r.get_ref().set_timeout(Some(Duration::from_secs(60)));
        let s = self.r.get_mut();
        s.write_all(b"DONE\r\n")?;
        s.flush()?;
        self.finish(&tag)?;
        Ok(got)
    }

    pub fn logout(mut self) {
        let _ = self.cmd("LOGOUT");
    }
}

/// The last UID in a response code such as [COPYUID v src dst] or [APPENDUID v uid].
fn code_uid(l: &[u8], code: &str) -> Option<u32> {
    let s = String::from_utf8_lossy(l);
    let i = s.find(code)?;
    let inner = s[i..].split(']').next()?;
    inner.split_whitespace().last()?.split([':', ',']).last()?.parse().ok()
}

/// Folder names travel in modified UTF-7 (RFC 3501 5.1.3).
pub fn mutf7_decode(s: &str) -> String {
    let mut out = String::new();
    let mut rest = s;
    while let Some(i) = rest.find('&') {
        out.push_str(&rest[..i]);
        let after = &rest[i + 1..];
        let end = after.find('-').unwrap_or(after.len());
        if end == 0 {
            out.push('&');
        } else {
            let bytes = net::unb64(after[..end].replace(',', "/").as_bytes());
            let units: Vec<u16> = bytes.chunks(2).filter(|c| c.len() == 2).map(|c| u16::from_be_bytes([c[0], c[1]])).collect();
            out.push_str(&String::from_utf16_lossy(&units));
        }
        rest = &after[(end + 1).min(after.len())..];
    }
    out.push_str(rest);
    out
}

pub fn mutf7_encode(s: &str) -> String {
    let mut out = String::new();
    let mut run: Vec<u16> = Vec::new();
    let flush = |run: &mut Vec<u16>, out: &mut String| {
        if !run.is_empty() {
            let bytes: Vec<u8> = run.iter().flat_map(|u| u.to_be_bytes()).collect();
            out.push('&');
            out.push_str(net::b64(&bytes).trim_end_matches('=').replace('/', ",").as_str());
            out.push('-');
            run.clear();
        }
    };
    for ch in s.chars() {
        if (' '..='~').contains(&ch) {
            flush(&mut run, &mut out);
            if ch == '&' {
                out.push_str("&-");
            } else {
                out.push(ch);
            }
        } else {
            let mut buf = [0u16; 2];
            run.extend_from_slice(ch.encode_utf16(&mut buf));
        }
    }
    flush(&mut run, &mut out);
    out
}
