//! Stand-in for the native mail engine: categories, spam level and filter rules.

use crate::db::FilterRule;

/// One piece of evidence: (id, explanation, weight, category).
pub type Why = (String, String, f64, Option<i32>);

pub struct Facts<'a> {
    pub from_name: &'a str,
    pub from_addr: &'a str,
    pub to: &'a str,
    pub subject: &'a str,
    pub text: &'a str,
    pub has_msgid: bool,
    pub list: bool,
    pub bulk: bool,
    pub auth_results: &'a str,
    pub spam_flag: bool,
    pub has_att: bool,
}

fn why(id: &str, explain: &str, weight: f64, cat: Option<i32>) -> Why {
    (id.into(), explain.into(), weight, cat)
}

const SOCIAL: &[&str] = &[
    "facebook",
    "twitter",
    "x.com",
    "linkedin",
    "instagram",
    "mastodon",
    "reddit",
    "pinterest",
    "tiktok",
    "meetup",
];
const PROMO: &[&str] = &[
    "sale",
    "% off",
    "discount",
    "coupon",
    "deal",
    "offer",
    "free shipping",
    "newsletter",
    "limited time",
    "shop now",
];
const AUTO: &[&str] = &[
    "noreply",
    "no-reply",
    "donotreply",
    "notification",
    "notifications",
    "alert",
    "alerts",
    "updates",
    "receipt",
    "billing",
    "account",
    "support",
];

/// Category 1 NORMAL, 2 UPDATES, 3 PROMOTIONS, 4 SOCIAL with its reasons.
pub fn categorize(f: &Facts) -> (i32, Vec<Why>) {
    let addr = f.from_addr.to_lowercase();
    let local = addr.split('@').next().unwrap_or("");
    let domain = addr.split('@').nth(1).unwrap_or("");
    let hay = format!("{} {}", f.subject, f.text.chars().take(2000).collect::<String>()).to_lowercase();
    if let Some(s) = SOCIAL.iter().find(|s| domain.contains(*s)) {
        return (4, vec![why("social-sender", &format!("sent by a social network ({s})"), 1.0, Some(4))]);
    }
    let mut reasons = Vec::new();
    let promo: Vec<&&str> = PROMO.iter().filter(|w| hay.contains(**w)).collect();
    if f.list && !promo.is_empty() {
        reasons.push(why("list", "sent through a mailing list", 0.5, Some(3)));
        for w in promo.iter().take(3) {
            reasons.push(why("promo-words", &format!("mentions \"{w}\""), 0.5, Some(3)));
        }
        return (3, reasons);
    }
    if let Some(w) = AUTO.iter().find(|w| local.contains(*w)) {
        reasons.push(why("automated-sender", &format!("sender address looks automated ({w})"), 1.0, Some(2)));
    }
    if f.bulk {
        reasons.push(why("bulk", "marked as bulk or automatic mail", 0.8, Some(2)));
    }
    if f.list {
        reasons.push(why("list", "sent through a mailing list", 0.5, Some(2)));
    }
    if !reasons.is_empty() {
        return (2, reasons);
    }
    (1, vec![why("personal", "no sign of bulk or automated mail", 1.0, Some(1))])
}

const SPAMMY: &[&str] = &[
    "viagra",
    "lottery",
    "you are a winner",
    "wire transfer",
    "claim your prize",
    "100% free",
    "act now",
    "bitcoin investment",
    "nigerian prince",
    "urgent response",
];

/// Spam level 1 CLEAN, 2 SUSPICIOUS, 3 JUNK, with its score and reasons.
pub fn spam(f: &Facts) -> (i32, f64, Vec<Why>) {
    let mut r = Vec::new();
    if !f.has_msgid {
        r.push(why("no-message-id", "the message has no Message-ID", 1.5, None));
    }
    let letters: Vec<char> = f.subject.chars().filter(|c| c.is_alphabetic()).collect();
    if letters.len() >= 8 && letters.iter().all(|c| c.is_uppercase()) {
        r.push(why("shouting-subject", "the subject is all capitals", 1.5, None));
    }
    let hay = format!("{} {}", f.subject, f.text).to_lowercase();
    for w in SPAMMY.iter().filter(|w| hay.contains(**w)).take(3) {
        r.push(why("spam-words", &format!("contains \"{w}\""), 2.0, None));
    }
    if f.from_name.contains('@') && !f.from_name.to_lowercase().contains(&f.from_addr.to_lowercase()) {
        r.push(why("name-spoof", "the sender's name shows another address", 1.5, None));
    }
    let ar = f.auth_results.to_lowercase();
    if ar.contains("spf=fail") || ar.contains("dkim=fail") || ar.contains("dmarc=fail") {
        r.push(why("auth-fail", "the sender failed authentication checks", 2.0, None));
    }
    if f.spam_flag {
        r.push(why("server-flag", "the server marked it as spam", 5.0, None));
    }
    let score: f64 = r.iter().map(|w| w.2).sum();
    let level = if score >= 5.0 {
        3
    } else if score >= 2.5 {
        2
    } else {
        1
    };
    (level, score, r)
}

pub fn matches(rule: &FilterRule, f: &Facts) -> bool {
    let has = |hay: &str, needle: &str| needle.trim().is_empty() || hay.to_lowercase().contains(&needle.trim().to_lowercase());
    let empty = rule.from.trim().is_empty()
        && rule.to.trim().is_empty()
        && rule.subject.trim().is_empty()
        && rule.words.trim().is_empty()
        && !rule.has_att
        && !rule.from_list;
    if empty {
        return false;
    }
    let body = format!("{} {}", f.subject, f.text).to_lowercase();
    has(&format!("{} {}", f.from_name, f.from_addr), &rule.from)
        && has(f.to, &rule.to)
        && has(f.subject, &rule.subject)
        && rule.words.split_whitespace().all(|w| body.contains(&w.to_lowercase()))
        && (!rule.has_att || f.has_att)
        && (!rule.from_list || f.list)
}
