//! Stand-in for the native mail engine: MIME parsing and building, written by hand.

use crate::net::{b64, unb64};

pub struct Part {
    pub headers: Vec<(String, String)>,
    pub ctype: String,
    pub params: Vec<(String, String)>,
    pub body: Vec<u8>,
    pub parts: Vec<Part>,
}

pub fn split_headers(raw: &[u8]) -> (Vec<(String, String)>, &[u8]) {
    let mut end = raw.len();
    let mut body = raw.len();
    for i in 0..raw.len() {
        if raw[i..].starts_with(b"\r\n\r\n") {
            end = i;
            body = i + 4;
            break;
        }
        if raw[i..].starts_with(b"\n\n") {
            end = i;
            body = i + 2;
            break;
        }
    }
    if raw.starts_with(b"\r\n") || raw.starts_with(b"\n") {
        end = 0;
        body = if raw.starts_with(b"\r\n") { 2 } else { 1 };
    }
    let text = String::from_utf8_lossy(&raw[..end]);
    let mut hs: Vec<(String, String)> = Vec::new();
    for line in text.lines() {
        if line.starts_with(' ') || line.starts_with('\t') {
            if let Some(last) = hs.last_mut() {
                last.1.push(' ');
                last.1.push_str(line.trim());
            }
        } else if let Some(i) = line.find(':') {
            hs.push((line[..i].trim().to_ascii_lowercase(), line[i + 1..].trim().to_string()));
        }
    }
    (hs, &raw[body.min(raw.len())..])
}

pub fn header<'a>(hs: &'a [(String, String)], name: &str) -> Option<&'a str> {
    hs.iter().find(|(k, _)| k == name).map(|(_, v)| v.as_str())
}

/// "value; a=b; c*=utf-8''x" into the lowercase value and its parameters.
pub fn params(v: &str) -> (String, Vec<(String, String)>) {
    let mut out: Vec<(String, String)> = Vec::new();
    let mut parts = Vec::new();
    let (mut cur, mut q) = (String::new(), false);
    for c in v.chars() {
        match c {
            '"' => q = !q,
            ';' if !q => parts.push(std::mem::take(&mut cur)),
            _ => cur.push(c),
        }
    }
    parts.push(cur);
    let value = parts[0].trim().to_ascii_lowercase();
    for p in &parts[1..] {
        if let Some(i) = p.find('=') {
            let k = p[..i].trim().to_ascii_lowercase();
            let v = p[i + 1..].trim().to_string();
            if k.contains('*') {
                let base = k.split('*').next().unwrap_or("").to_string();
                let v = match v.find("''") {
                    Some(j) if k.ends_with('*') => charset(&pct(&v[j + 2..]), &v[..j]),
                    _ if k.ends_with('*') => charset(&pct(&v), "utf-8"),
                    _ => v,
                };
                match out.iter_mut().find(|(n, _)| *n == base) {
                    Some(e) => e.1.push_str(&v),
                    None => out.push((base, v)),
                }
            } else {
                out.push((k, decode_words(&v)));
            }
        }
    }
    (value, out)
}

pub fn param<'a>(ps: &'a [(String, String)], k: &str) -> Option<&'a str> {
    ps.iter().find(|(n, _)| n == k).map(|(_, v)| v.as_str())
}

pub fn pct(s: &str) -> Vec<u8> {
    let b = s.as_bytes();
    let mut out = Vec::new();
    let mut i = 0;
    while i < b.len() {
        if b[i] == b'%' && i + 2 < b.len() {
            if let Ok(v) = u8::from_str_radix(&s[i + 1..i + 3], 16) {
                out.push(v);
                i += 3;
                continue;
            }
        }
        out.push(b[i]);
        i += 1;
    }
    out
}

pub fn charset(b: &[u8], cs: &str) -> String {
    let cs = cs.trim().to_ascii_lowercase();
    if cs.contains("8859") || cs.contains("1252") || cs == "latin1" {
        b.iter().map(|&c| c as char).collect()
    } else {
        String::from_utf8_lossy(b).into_owned()
    }
}

pub fn qp_decode(b: &[u8], header: bool) -> Vec<u8> {
    let mut out = Vec::with_capacity(b.len());
    let mut i = 0;
    while i < b.len() {
        let c = b[i];
        if c == b'=' {
            if b.get(i + 1) == Some(&b'\r') && b.get(i + 2) == Some(&b'\n') {
                i += 3;
                continue;
            }
            if b.get(i + 1) == Some(&b'\n') {
                i += 2;
                continue;
            }
            if i + 2 < b.len() {
                if let Ok(v) = u8::from_str_radix(&String::from_utf8_lossy(&b[i + 1..i + 3]), 16) {
                    out.push(v);
                    i += 3;
                    continue;
                }
            }
        }
        out.push(if header && c == b'_' { b' ' } else { c });
        i += 1;
    }
    out
}

pub fn qp_encode(s: &str) -> String {
    let mut out = String::new();
    for line in s.split('\n') {
        let line = line.strip_suffix('\r').unwrap_or(line);
        let mut col = 0;
        let bytes = line.as_bytes();
        for (i, &c) in bytes.iter().enumerate() {
            let last = i + 1 == bytes.len();
            let enc = if c == b'=' || c >= 127 || (c < 32 && c != b'\t') || (last && (c == b' ' || c == b'\t')) {
                format!("={c:02X}")
            } else {
                (c as char).to_string()
            };
            if col + enc.len() > 75 {
                out.push_str("=\r\n");
                col = 0;
            }
            col += enc.len();
            out.push_str(&enc);
        }
        out.push_str("\r\n");
    }
    out
}

/// Decodes RFC 2047 encoded words.
pub fn decode_words(s: &str) -> String {
    let mut out = String::new();
    let mut rest = s;
    let mut last_was_word = false;
    while let Some(i) = rest.find("=?") {
        let pre = &rest[..i];
        let after = &rest[i + 2..];
        let parts: Vec<&str> = after.splitn(3, '?').collect();
        if parts.len() < 3 {
            break;
        }
        let Some(end) = parts[2].find("?=") else { break };
        if !(last_was_word && pre.trim().is_empty()) {
            out.push_str(pre);
        }
        let data = &parts[2][..end];
        let bytes = if parts[1].eq_ignore_ascii_case("b") {
            unb64(data.as_bytes())
        } else {
            qp_decode(data.as_bytes(), true)
        };
        out.push_str(&charset(&bytes, parts[0].split('*').next().unwrap_or("")));
        let used = i + 2 + parts[0].len() + 1 + parts[1].len() + 1 + end + 2;
        rest = &rest[used..];
        last_was_word = true;
    }
    out.push_str(rest);
    out
}

/// RFC 2047 words for non-ASCII text, each under 76 characters, folded onto new lines.
pub fn encode_word(s: &str) -> String {
    if s.bytes().all(|c| (32..127).contains(&c)) {
        return s.to_string();
    }
    let mut words = Vec::new();
    let mut cur = String::new();
    for ch in s.chars() {
        if cur.len() + ch.len_utf8() > 45 {
            words.push(format!("=?UTF-8?B?{}?=", b64(cur.as_bytes())));
            cur.clear();
        }
        cur.push(ch);
    }
    words.push(format!("=?UTF-8?B?{}?=", b64(cur.as_bytes())));
    words.join("\r\n ")
}

pub fn parse(raw: &[u8]) -> Part {
    parse_depth(raw, 0)
}

fn parse_depth(raw: &[u8], depth: u32) -> Part {
    let (hs, body) = split_headers(raw);
    let (mut ctype, params) = params(header(&hs, "content-type").unwrap_or("text/plain"));
    if !ctype.contains('/') {
        ctype = "text/plain".into();
    }
    let mut part = Part {
        headers: hs,
        ctype,
        params,
        body: Vec::new(),
        parts: Vec::new(),
    };
    if part.ctype.starts_with("multipart/") && depth < 20 {
        if let Some(b) = param(&part.params, "boundary") {
            let delim = format!("--{b}");
            let mut chunks: Vec<&[u8]> = Vec::new();
            let mut start: Option<usize> = None;
            let mut i = 0;
            while i < body.len() {
                let at_line = i == 0 || body[i - 1] == b'\n';
                if at_line && body[i..].starts_with(delim.as_bytes()) {
                    if let Some(s) = start {
                        let mut e = i;
                        if e > s && body[e - 1] == b'\n' {
                            e -= 1;
                        }
                        if e > s && body[e - 1] == b'\r' {
                            e -= 1;
                        }
                        chunks.push(&body[s..e]);
                    }
                    if body[i + delim.len()..].starts_with(b"--") {
                        start = None;
                        break;
                    }
                    let nl = body[i..].iter().position(|&c| c == b'\n').map(|p| i + p + 1).unwrap_or(body.len());
                    start = Some(nl);
                    i = nl;
                    continue;
                }
                i += 1;
            }
            if let Some(s) = start {
                chunks.push(&body[s..]);
            }
            part.parts = chunks.into_iter().map(|c| parse_depth(c, depth + 1)).collect();
            return part;
        }
    }
    if part.ctype == "message/rfc822" && depth < 20 {
        part.body = body.to_vec();
        return part;
    }
    let cte = header(&part.headers, "content-transfer-encoding").unwrap_or("").to_ascii_lowercase();
    part.body = match cte.trim() {
        "base64" => unb64(body),
        "quoted-printable" => qp_decode(body, false),
        _ => body.to_vec(),
    };
    part
}

impl Part {
    pub fn text(&self) -> String {
        charset(&self.body, param(&self.params, "charset").unwrap_or("utf-8")).replace("\r\n", "\n")
    }
    pub fn filename(&self) -> Option<String> {
        let d = header(&self.headers, "content-disposition").map(params);
        d.as_ref()
            .and_then(|(_, p)| param(p, "filename").map(String::from))
            .or_else(|| param(&self.params, "name").map(String::from))
    }
    pub fn is_attachment(&self) -> bool {
        let disp = header(&self.headers, "content-disposition").map(|d| params(d).0).unwrap_or_default();
        disp == "attachment"
            || (!self.ctype.starts_with("text/plain") && !self.ctype.starts_with("text/html"))
            || (self.filename().is_some() && disp != "inline")
    }
    /// A picture shown inside the body (inline, or referenced by its Content-ID).
    pub fn is_inline_picture(&self) -> bool {
        let disp = header(&self.headers, "content-disposition").map(|d| params(d).0).unwrap_or_default();
        self.ctype.starts_with("image/") && disp != "attachment" && (disp == "inline" || header(&self.headers, "content-id").is_some())
    }
    /// Leaf parts in order; an attachment index is a position here.
    pub fn leaves(&self) -> Vec<&Part> {
        if self.parts.is_empty() {
            vec![self]
        } else {
            self.parts.iter().flat_map(|p| p.leaves()).collect()
        }
    }
    pub fn find_text(&self, sub: &str) -> Option<String> {
        self.leaves()
            .into_iter()
            .find(|p| p.ctype == format!("text/{sub}") && !(p.is_attachment() && p.filename().is_some()))
            .map(|p| p.text())
    }
}

/// "Name <a@b>, c@d" into (name, address) pairs.
pub fn addresses(s: &str) -> Vec<(Option<String>, String)> {
    let s = decode_words(s);
    let mut out = Vec::new();
    let (mut cur, mut q, mut angle) = (String::new(), false, false);
    let mut items = Vec::new();
    for c in s.chars() {
        match c {
            '"' => {
                q = !q;
                cur.push(c)
            }
            '<' => {
                angle = true;
                cur.push(c)
            }
            '>' => {
                angle = false;
                cur.push(c)
            }
            ',' | ';' if !q && !angle => items.push(std::mem::take(&mut cur)),
            _ => cur.push(c),
        }
    }
    items.push(cur);
    for it in items {
        let it = it.trim();
        if it.is_empty() {
            continue;
        }
        if let (Some(a), Some(b)) = (it.rfind('<'), it.rfind('>')) {
            if a < b {
                let name = it[..a].trim().trim_matches('"').trim().to_string();
                out.push(((!name.is_empty()).then_some(name), it[a + 1..b].trim().to_string()));
                continue;
            }
        }
        if it.contains('@') {
            out.push((None, it.trim_matches(|c| c == '<' || c == '>').to_string()));
        }
    }
    out
}

/// "Name <addr>" for showing and for draft fields (addresses() reads it back).
pub fn show_addr(name: Option<&str>, addr: &str) -> String {
    match name {
        Some(n) if n.contains([',', ';', '"']) => format!("\"{}\" <{addr}>", n.replace('"', "'")),
        Some(n) if !n.is_empty() => format!("{n} <{addr}>"),
        _ => addr.to_string(),
    }
}

/// The same, encoded for a header.
pub fn fmt_addr(name: Option<&str>, addr: &str) -> String {
    match name {
        Some(n) if !n.is_empty() => {
            let n = encode_word(n);
            if n.starts_with("=?") || !n.contains([',', '"', '<', '>', '@', ';', ':', '.']) {
                format!("{n} <{addr}>")
            } else {
                format!("\"{}\" <{addr}>", n.replace('"', "'"))
            }
        }
        _ => addr.to_string(),
    }
}

pub fn days_from_civil(y: i64, m: i64, d: i64) -> i64 {
    let y = if m <= 2 { y - 1 } else { y };
    let era = if y >= 0 { y } else { y - 399 } / 400;
    let yoe = y - era * 400;
    let doy = (153 * (if m > 2 { m - 3 } else { m + 9 }) + 2) / 5 + d - 1;
    let doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
    era * 146097 + doe - 719468
}

fn civil(z: i64) -> (i64, i64, i64) {
    let z = z + 719468;
    let era = if z >= 0 { z } else { z - 146096 } / 146097;
    let doe = z - era * 146097;
    let yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    let doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    let mp = (5 * doy + 2) / 153;
    let d = doy - (153 * mp + 2) / 5 + 1;
    let m = if mp < 10 { mp + 3 } else { mp - 9 };
    (yoe + era * 400 + (m <= 2) as i64, m, d)
}

const MONTHS: [&str; 12] = ["jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"];

/// RFC 5322 date (also the IMAP INTERNALDATE form) to epoch seconds.
pub fn parse_date(s: &str) -> Option<i64> {
    let s = s.split('(').next()?.replace(',', " ");
    let mut w: Vec<&str> = s.split_whitespace().collect();
    if w.first().map_or(false, |x| x.chars().next().map_or(false, |c| c.is_alphabetic())) {
        w.remove(0);
    }
    if w.len() < 4 {
        return None;
    }
    let d: i64 = w[0].parse().ok()?;
    let m = MONTHS.iter().position(|x| w[1].to_ascii_lowercase().starts_with(x))? as i64 + 1;
    let mut y: i64 = w[2].parse().ok()?;
    if y < 100 {
        y += if y < 50 { 2000 } else { 1900 };
    }
    let t: Vec<i64> = w[3].split(':').map(|x| x.parse().unwrap_or(0)).collect();
    let secs = t.first().unwrap_or(&0) * 3600 + t.get(1).unwrap_or(&0) * 60 + t.get(2).unwrap_or(&0);
    let zone = w.get(4).copied().unwrap_or("+0000");
    let off = if zone.starts_with(['+', '-']) && zone.len() >= 5 {
        let v: i64 = zone[1..5].parse().unwrap_or(0);
        let o = (v / 100) * 3600 + (v % 100) * 60;
        if zone.starts_with('-') {
            -o
        } else {
            o
        }
    } else {
        match zone.to_ascii_uppercase().as_str() {
            "EDT" => -4 * 3600,
            "EST" | "CDT" => -5 * 3600,
            "CST" | "MDT" => -6 * 3600,
            "MST" | "PDT" => -7 * 3600,
            "PST" => -8 * 3600,
            _ => 0,
        }
    };
    Some(days_from_civil(y, m, d) * 86400 + secs - off)
}

/// UTC time as iCalendar writes it (20261216T101500Z).
pub fn ical_stamp(t: i64) -> String {
    let (y, m, d) = civil(t.div_euclid(86400));
    let s = t.rem_euclid(86400);
    format!("{y}{m:02}{d:02}T{:02}{:02}{:02}Z", s / 3600, s / 60 % 60, s % 60)
}

pub fn fmt_date(t: i64) -> String {
    let (y, m, d) = civil(t.div_euclid(86400));
    let s = t.rem_euclid(86400);
    let wd = ["Thu", "Fri", "Sat", "Sun", "Mon", "Tue", "Wed"][t.div_euclid(86400).rem_euclid(7) as usize];
    let mon = ["Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"][(m - 1) as usize];
    format!("{wd}, {d} {mon} {y} {:02}:{:02}:{:02} +0000", s / 3600, s / 60 % 60, s % 60)
}

pub fn html_to_text(h: &str) -> String {
    let mut out = String::new();
    let mut in_tag = false;
    let mut tag = String::new();
    let mut skip = false;
    for c in h.chars() {
        if in_tag {
            if c == '>' {
                in_tag = false;
                let t = tag.to_ascii_lowercase();
                let name = t.trim_start_matches('/').split_whitespace().next().unwrap_or("").to_string();
                if name == "script" || name == "style" {
                    skip = !t.starts_with('/');
                }
                if ["br", "p", "div", "tr", "li", "h1", "h2", "h3"].contains(&name.as_str()) {
                    out.push('\n');
                }
            } else {
                tag.push(c);
            }
        } else if c == '<' {
            in_tag = true;
            tag.clear();
        } else if !skip {
            out.push(c);
        }
    }
    let out = out
        .replace("&nbsp;", " ")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&amp;", "&");
    let lines: Vec<&str> = out.lines().map(|l| l.trim_end()).collect();
    lines.join("\n").trim().to_string()
}

pub struct Attach {
    pub name: String,
    pub ctype: String,
    pub data: Vec<u8>,
}

/// Builds an RFC 5322 message: text/plain, with attachments as multipart/mixed.
pub fn build(headers: &[(&str, String)], body: &str, atts: &[Attach]) -> Vec<u8> {
    let mut out = String::new();
    for (k, v) in headers {
        if !v.is_empty() {
            out.push_str(&format!("{k}: {v}\r\n"));
        }
    }
    out.push_str("MIME-Version: 1.0\r\n");
    let text = format!(
        "Content-Type: text/plain; charset=utf-8\r\nContent-Transfer-Encoding: quoted-printable\r\n\r\n{}",
        qp_encode(body)
    );
    if atts.is_empty() {
        out.push_str(&text);
        return out.into_bytes();
    }
    let boundary = format!("=_part_{:x}", crate::db::now_ms());
    out.push_str(&format!("Content-Type: multipart/mixed; boundary=\"{boundary}\"\r\n\r\n"));
    out.push_str(&format!("--{boundary}\r\n{text}"));
    for a in atts {
        let disp = if a.ctype.starts_with("text/calendar") { "inline" } else { "attachment" };
        // Non-ASCII names as RFC 2231 parameters.
        let (n, f) = if a.name.bytes().all(|c| (32..127).contains(&c)) {
            let q = a.name.replace('"', "'");
            (format!("name=\"{q}\""), format!("filename=\"{q}\""))
        } else {
            let pct: String = a
                .name
                .bytes()
                .map(|c| {
                    if c.is_ascii_alphanumeric() || b".-_".contains(&c) {
                        (c as char).to_string()
                    } else {
                        format!("%{c:02X}")
                    }
                })
                .collect();
            (format!("name*=UTF-8''{pct}"), format!("filename*=UTF-8''{pct}"))
        };
        out.push_str(&format!(
            "--{boundary}\r\nContent-Type: {}; {n}\r\nContent-Disposition: {disp}; {f}\r\nContent-Transfer-Encoding: base64\r\n\r\n",
            a.ctype
        ));
        let enc = b64(&a.data);
        for chunk in enc.as_bytes().chunks(76) {
            out.push_str(std::str::from_utf8(chunk).unwrap());
            out.push_str("\r\n");
        }
    }
    out.push_str(&format!("--{boundary}--\r\n"));
    out.into_bytes()
}
