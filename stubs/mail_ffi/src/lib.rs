//! Stand-in for the native mail engine `mail_ffi`: the symbols that the UniFFI bindings bind,
//! with the engine behind them (SQLite state, IMAP and SMTP written by hand, MIME by hand).

mod act;
mod db;
mod engine;
mod ffi;
mod imap;
mod mime;
mod net;
mod rules;
mod send;
mod smtp;
