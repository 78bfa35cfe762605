//! Stand-in for the native mail engine: TCP and TLS connections with certificate pins.

use crate::ffi::E;
use native_tls::{Certificate, HandshakeError, TlsConnector, TlsStream};
use std::io::{Read, Write};
use std::net::{IpAddr, SocketAddr, TcpStream, ToSocketAddrs, UdpSocket};
use std::sync::Mutex;
use std::time::Duration;

/// DNS servers handed in by the app (kept; names resolve through the system resolver).
pub static DNS: Mutex<Vec<String>> = Mutex::new(Vec::new());
/// Extra trusted roots (DER or PEM).
static ROOTS: Mutex<Vec<Vec<u8>>> = Mutex::new(Vec::new());

fn cert(b: &[u8]) -> Result<Certificate, E> {
    Certificate::from_pem(b)
        .or_else(|_| Certificate::from_der(b))
        .map_err(|e| E::Other(format!("bad certificate: {e}")))
}

pub fn add_root(b: Vec<u8>) -> Result<(), E> {
    cert(&b)?;
    ROOTS.lock().unwrap().push(b);
    Ok(())
}

pub enum Stream {
    Plain(TcpStream),
    Tls(Box<TlsStream<TcpStream>>),
}

impl Read for Stream {
    fn read(&mut self, b: &mut [u8]) -> std::io::Result<usize> {
        match self {
            Stream::Plain(s) => s.read(b),
            Stream::Tls(s) => s.read(b),
        }
    }
}
impl Write for Stream {
    fn write(&mut self, b: &[u8]) -> std::io::Result<usize> {
        match self {
            Stream::Plain(s) => s.write(b),
            Stream::Tls(s) => s.write(b),
        }
    }
    fn flush(&mut self) -> std::io::Result<()> {
        match self {
            Stream::Plain(s) => s.flush(),
            Stream::Tls(s) => s.flush(),
        }
    }
}

impl Stream {
    pub fn set_timeout(&self, d: Option<Duration>) {
        let s = match self {
            Stream::Plain(s) => s,
            Stream::Tls(s) => s.get_ref(),
        };
        let _ = s.set_read_timeout(d);
    }
}

/// Asks the DNS servers handed in by the app for the A and AAAA records of `host`.
fn lookup(host: &str, servers: &[String]) -> Option<Vec<IpAddr>> {
    let sock = UdpSocket::bind("0.0.0.0:0").ok()?;
    sock.set_read_timeout(Some(Duration::from_secs(3))).ok()?;
    for server in servers {
        let ip: IpAddr = match server.trim().parse() {
            Ok(ip) => ip,
            Err(_) => continue,
        };
        let mut found = Vec::new();
        for (i, qtype) in [1u16, 28].iter().enumerate() {
            let id = (std::process::id() as u16).wrapping_add(i as u16);
            let mut q = vec![(id >> 8) as u8, id as u8, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0];
            for label in host.trim_end_matches('.').split('.') {
                q.push(label.len() as u8);
                q.extend_from_slice(label.as_bytes());
            }
            q.extend_from_slice(&[0, 0, *qtype as u8, 0, 1]);
            if sock.send_to(&q, SocketAddr::new(ip, 53)).is_err() {
                continue;
            }
            let mut buf = [0u8; 1500];
            let Ok((n, _)) = sock.recv_from(&mut buf) else { continue };
            found.extend(answers(&buf[..n], id));
        }
        if !found.is_empty() {
            return Some(found);
        }
    }
    None
}

/// The A and AAAA records in a DNS response.
fn answers(b: &[u8], id: u16) -> Vec<IpAddr> {
    let mut out = Vec::new();
    if b.len() < 12 || u16::from_be_bytes([b[0], b[1]]) != id {
        return out;
    }
    let skip_name = |mut p: usize| -> usize {
        while p < b.len() {
            let l = b[p] as usize;
            if l == 0 {
                return p + 1;
            }
            if l & 0xC0 == 0xC0 {
                return p + 2;
            }
            p += l + 1;
        }
        p
    };
    let (qd, an) = (u16::from_be_bytes([b[4], b[5]]), u16::from_be_bytes([b[6], b[7]]));
    let mut p = 12;
    for _ in 0..qd {
        p = skip_name(p) + 4;
    }
    for _ in 0..an {
        p = skip_name(p);
        if p + 10 > b.len() {
            break;
        }
        let (t, len) = (u16::from_be_bytes([b[p], b[p + 1]]), u16::from_be_bytes([b[p + 8], b[p + 9]]) as usize);
        let d = &b[(p + 10).min(b.len())..(p + 10 + len).min(b.len())];
        match (t, d.len()) {
            (1, 4) => out.push(IpAddr::from([d[0], d[1], d[2], d[3]])),
            (28, 16) => out.push(IpAddr::from(<[u8; 16]>::try_from(d).unwrap())),
            _ => {}
        }
        p += 10 + len;
    }
    out
}

pub fn tcp(host: &str, port: u16, secs: u64) -> Result<TcpStream, E> {
    let servers = DNS.lock().unwrap().clone();
    let ours = if servers.is_empty() || host.parse::<IpAddr>().is_ok() {
        None
    } else {
        lookup(host, &servers)
    };
    let addrs: Vec<SocketAddr> = match ours {
        Some(ips) => ips.into_iter().map(|ip| SocketAddr::new(ip, port)).collect(),
        None => (host, port)
            .to_socket_addrs()
            .map_err(|e| E::Connect(format!("unknown host {host}: {e}")))?
            .collect(),
    };
    let mut last = E::Connect(format!("unknown host {host}"));
    for a in addrs {
        match TcpStream::connect_timeout(&a, Duration::from_secs(secs)) {
            Ok(s) => {
                s.set_read_timeout(Some(Duration::from_secs(60)))?;
                s.set_write_timeout(Some(Duration::from_secs(60)))?;
                return Ok(s);
            }
            Err(e) if e.kind() == std::io::ErrorKind::TimedOut => last = E::Timeout(format!("{host}:{port}: {e}")),
            Err(e) => last = E::Connect(format!("{host}:{port}: {e}")),
        }
    }
    Err(last)
}

pub fn fingerprint(der: &[u8]) -> String {
    openssl::sha::sha256(der).iter().map(|b| format!("{b:02X}")).collect::<Vec<_>>().join(":")
}

fn norm(fp: &str) -> String {
    fp.chars().filter(|c| c.is_ascii_hexdigit()).collect::<String>().to_uppercase()
}

fn connector(strict: bool) -> Result<TlsConnector, E> {
    let mut b = TlsConnector::builder();
    for r in ROOTS.lock().unwrap().iter() {
        b.add_root_certificate(cert(r)?);
    }
    if !strict {
        b.danger_accept_invalid_certs(true).danger_accept_invalid_hostnames(true);
    }
    b.build().map_err(|e| E::Other(format!("tls: {e}")))
}

fn handshake(c: &TlsConnector, host: &str, s: TcpStream) -> Result<TlsStream<TcpStream>, String> {
    match c.connect(host, s) {
        Ok(t) => Ok(t),
        Err(HandshakeError::Failure(e)) => Err(e.to_string()),
        Err(HandshakeError::WouldBlock(_)) => Err("handshake timed out".into()),
    }
}

fn peer_fp(t: &TlsStream<TcpStream>) -> String {
    t.peer_certificate()
        .ok()
        .flatten()
        .and_then(|c| c.to_der().ok())
        .map(|d| fingerprint(&d))
        .unwrap_or_default()
}

/// TLS over a connection that `dial` makes ready for the handshake (fresh, or after STARTTLS).
/// A certificate that fails the usual checks is accepted only when its SHA-256 fingerprint is
/// pinned; otherwise the error carries the fingerprint.
pub fn tls(host: &str, pins: &[String], dial: &dyn Fn() -> Result<TcpStream, E>) -> Result<Stream, E> {
    let pins: Vec<String> = pins.iter().map(|p| norm(p)).collect();
    if !pins.is_empty() {
        let t = handshake(&connector(false)?, host, dial()?).map_err(|e| E::Connect(format!("tls: {e}")))?;
        if pins.contains(&norm(&peer_fp(&t))) {
            return Ok(Stream::Tls(Box::new(t)));
        }
    }
    match handshake(&connector(true)?, host, dial()?) {
        Ok(t) => Ok(Stream::Tls(Box::new(t))),
        Err(reason) => match handshake(&connector(false)?, host, dial()?) {
            Ok(t) => Err(E::Untrusted(host.to_string(), peer_fp(&t), reason)),
            Err(e) => Err(E::Connect(format!("tls: {e}"))),
        },
    }
}

pub const B64: &[u8; 64] = b"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

pub fn b64(data: &[u8]) -> String {
    let mut out = String::with_capacity(data.len() * 4 / 3 + 4);
    for c in data.chunks(3) {
        let n = (c[0] as u32) << 16 | (*c.get(1).unwrap_or(&0) as u32) << 8 | *c.get(2).unwrap_or(&0) as u32;
        for i in 0..4 {
            if i <= c.len() {
                out.push(B64[(n >> (18 - 6 * i) & 63) as usize] as char);
            } else {
                out.push('=');
            }
        }
    }
    out
}

pub fn unb64(s: &[u8]) -> Vec<u8> {
    let mut out = Vec::new();
    let (mut acc, mut bits) = (0u32, 0);
    for &c in s {
        let v = match c {
            b'A'..=b'Z' => c - b'A',
            b'a'..=b'z' => c - b'a' + 26,
            b'0'..=b'9' => c - b'0' + 52,
            b'+' | b'-' => 62,
            b'/' | b'_' => 63,
            _ => continue,
        };
        acc = acc << 6 | v as u32;
        bits += 6;
        if bits >= 8 {
            bits -= 8;
            out.push((acc >> bits) as u8);
        }
    }
    out
}

/// Reads one CRLF line byte by byte (for the plaintext part before STARTTLS).
pub fn raw_line(s: &mut TcpStream) -> Result<String, E> {
    let mut out = Vec::new();
    let mut b = [0u8; 1];
    loop {
        if s.read(&mut b)? == 0 {
            return Err(E::Connect("connection closed".into()));
        }
        out.push(b[0]);
        if out.ends_with(b"\r\n") || out.len() > 8192 {
            return Ok(String::from_utf8_lossy(&out).trim_end().to_string());
        }
    }
}

/// Opens a connection: implicit TLS when `implicit`, else `prep` reads the greeting and asks
/// for STARTTLS (returning false when the server offers none, and the connection stays plain).
/// Returns the stream and whether the greeting was already read.
pub fn open(host: &str, port: u16, implicit: bool, pins: &[String], prep: &dyn Fn(&mut TcpStream) -> Result<bool, E>) -> Result<(Stream, bool), E> {
    let dial = || tcp(host, port, 15);
    if implicit {
        return Ok((tls(host, pins, &dial)?, false));
    }
    let mut s = dial()?;
    if !prep(&mut s)? {
        return Ok((Stream::Plain(s), true));
    }
    let first = std::cell::RefCell::new(Some(s));
    let again = || -> Result<TcpStream, E> {
        if let Some(s) = first.borrow_mut().take() {
            return Ok(s);
        }
        let mut s = dial()?;
        prep(&mut s)?;
        Ok(s)
    };
    Ok((tls(host, pins, &again)?, true))
}
