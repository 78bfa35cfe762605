//! Stand-in for the native mail engine: a small SMTP client (EHLO, STARTTLS, AUTH, DATA).

use crate::db::Settings;
use crate::ffi::E;
use crate::net::{self, b64, raw_line, Stream};
use std::io::{BufRead, BufReader, Write};
use std::net::TcpStream;

pub struct Smtp {
    r: BufReader<Stream>,
    ext: String,
}

fn reply_raw(s: &mut TcpStream) -> Result<(u32, String), E> {
    let mut text = String::new();
    loop {
        let l = raw_line(s)?;
        text.push_str(&l);
        text.push('\n');
        if l.len() < 4 || l.as_bytes()[3] != b'-' {
            return Ok((l.get(..3).unwrap_or("0").parse().unwrap_or(0), text));
        }
    }
}

fn prep(s: &mut TcpStream) -> Result<bool, E> {
    let (c, t) = reply_raw(s)?;
    if c != 220 {
        return Err(E::Connect(format!("not an SMTP server: {t}")));
    }
    s.write_all(b"EHLO localhost\r\n")?;
    let (_, ext) = reply_raw(s)?;
    if !ext.to_uppercase().contains("STARTTLS") {
        return Ok(false);
    }
    s.write_all(b"STARTTLS\r\n")?;
    let (c, t) = reply_raw(s)?;
    if c != 220 {
        return Err(E::Connect(format!("STARTTLS refused: {t}")));
    }
    Ok(true)
}

impl Smtp {
    fn reply(&mut self) -> Result<(u32, String), E> {
        let mut text = String::new();
        loop {
            let mut l = String::new();
            if self.r.read_line(&mut l)? == 0 {
                return Err(E::Connect("connection closed by server".into()));
            }
            text.push_str(&l);
            if l.len() < 4 || l.as_bytes()[3] != b'-' {
                return Ok((l.get(..3).unwrap_or("0").parse().unwrap_or(0), text.trim_end().to_string()));
            }
        }
    }

    fn cmd(&mut self, c: &str, want: u32) -> Result<String, E> {
        let s = self.r.get_mut();
        s.write_all(c.as_bytes())?;
        s.write_all(b"\r\n")?;
        s.flush()?;
        let (code, t) = self.reply()?;
        if code / 100 != want / 100 {
            return Err(E::Other(format!("SMTP: {t}")));
        }
        Ok(t)
    }

    /// Connects and authenticates (when the server offers AUTH).
    pub fn login(st: &Settings, pass: &str) -> Result<Smtp, E> {
        let (s, greeted) = net::open(&st.smtp_host, st.smtp_port, st.smtp_sec == 1, &st.pins, &prep)?;
        let mut sm = Smtp {
            r: BufReader::new(s),
            ext: String::new(),
        };
        if !greeted {
            let (c, t) = sm.reply()?;
            if c != 220 {
                return Err(E::Connect(format!("not an SMTP server: {t}")));
            }
        }
        sm.ext = sm.cmd("EHLO localhost", 250)?.to_uppercase();
        if sm.ext.contains("AUTH") {
            let auth = if st.auth == 2 {
                let tok = b64(format!("user={}\x01auth=Bearer {pass}\x01\x01", st.username).as_bytes());
                sm.cmd(&format!("AUTH XOAUTH2 {tok}"), 235)
            } else if sm.ext.contains("PLAIN") {
                let tok = b64(format!("\0{}\0{}", st.username, pass).as_bytes());
                sm.cmd(&format!("AUTH PLAIN {tok}"), 235)
            } else {
                sm.cmd("AUTH LOGIN", 334)
                    .and_then(|_| sm.cmd(&b64(st.username.as_bytes()), 334))
                    .and_then(|_| sm.cmd(&b64(pass.as_bytes()), 235))
            };
            auth.map_err(|e| match e {
                E::Other(m) => E::Auth(format!("SMTP login failed: {m}")),
                e => e,
            })?;
        }
        Ok(sm)
    }

    pub fn send(&mut self, from: &str, to: &[String], data: &[u8]) -> Result<(), E> {
        self.cmd(&format!("MAIL FROM:<{from}>"), 250)?;
        for t in to {
            self.cmd(&format!("RCPT TO:<{t}>"), 250).map_err(|e| match e {
                E::Other(m) => E::Compose(format!("recipient {t} refused: {m}")),
                e => e,
            })?;
        }
        self.cmd("DATA", 354)?;
        let mut out = Vec::with_capacity(data.len() + 64);
        let data = data.strip_suffix(b"\n").unwrap_or(data);
        for line in data.split(|&c| c == b'\n') {
            let line = line.strip_suffix(b"\r").unwrap_or(line);
            if line.starts_with(b".") {
                out.push(b'.');
            }
            out.extend_from_slice(line);
            out.extend_from_slice(b"\r\n");
        }
        out.extend_from_slice(b".\r\n");
        let s = self.r.get_mut();
        s.write_all(&out)?;
        s.flush()?;
        let (code, t) = self.reply()?;
        if code != 250 {
            return Err(E::Other(format!("SMTP: {t}")));
        }
        Ok(())
    }

    pub fn quit(mut self) {
        let _ = self.cmd("QUIT", 221);
    }
}
