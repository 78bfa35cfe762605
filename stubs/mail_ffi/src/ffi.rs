//! Stand-in for the native mail engine: the C ABI that the UniFFI bindings bind (buffers, call
//! status, futures, the SecretSource vtable) and the wire format of the converters.

use crate::engine::Engine;
use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::atomic::{AtomicBool, Ordering};
use std::sync::{Arc, Mutex};

#[repr(C)]
pub struct RustBuffer {
    pub capacity: u64,
    pub len: u64,
    pub data: *mut u8,
}

impl RustBuffer {
    pub fn from_vec(v: Vec<u8>) -> Self {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer {
            capacity: v.capacity() as u64,
            len: v.len() as u64,
            data: v.as_mut_ptr(),
        }
    }
    pub fn empty() -> Self {
        RustBuffer {
            capacity: 0,
            len: 0,
            data: std::ptr::null_mut(),
        }
    }
    pub fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }
}

#[repr(C)]
pub struct ForeignBytes {
    pub len: i32,
    pub data: *const u8,
}

#[repr(C)]
pub struct CallStatus {
    pub code: i8,
    pub error_buf: RustBuffer,
}

/// Errors as FfiConverterTypeMailError reads them; Internal goes out as code 2.
#[derive(Debug, Clone)]
pub enum E {
    Auth(String),
    Connect(String),
    Untrusted(String, String, String),
    Credentials(String),
    Timeout(String),
    NotFound(String),
    Compose(String),
    Other(String),
    Internal(String),
}

impl E {
    fn wire(&self) -> Vec<u8> {
        let mut w = W::new();
        match self {
            E::Auth(s) => w.i32(1).str(s),
            E::Connect(s) => w.i32(2).str(s),
            E::Untrusted(h, f, r) => w.i32(3).str(h).str(f).str(r),
            E::Credentials(s) => w.i32(4).str(s),
            E::Timeout(s) => w.i32(5).str(s),
            E::NotFound(s) => w.i32(6).str(s),
            E::Compose(s) => w.i32(7).str(s),
            E::Other(s) | E::Internal(s) => w.i32(8).str(s),
        };
        w.0
    }
}

impl From<rusqlite::Error> for E {
    fn from(e: rusqlite::Error) -> E {
        match e {
            rusqlite::Error::QueryReturnedNoRows => E::NotFound("no such item".into()),
            e => E::Other(format!("database: {e}")),
        }
    }
}

impl From<std::io::Error> for E {
    fn from(e: std::io::Error) -> E {
        match e.kind() {
            std::io::ErrorKind::TimedOut | std::io::ErrorKind::WouldBlock => E::Timeout(e.to_string()),
            _ => E::Connect(e.to_string()),
        }
    }
}

/// A finished call's value, handed out by whichever complete_* the bindings call.
pub enum Val {
    Unit,
    Int(i64),
    Buf(Vec<u8>),
}
pub type R = Result<Val, E>;

fn set_status(st: *mut CallStatus, e: &E) {
    if st.is_null() {
        return;
    }
    let (code, buf) = match e {
        E::Internal(s) => (2, s.as_bytes().to_vec()),
        e => (1, e.wire()),
    };
    unsafe {
        (*st).code = code;
        (*st).error_buf = RustBuffer::from_vec(buf);
    }
}

// ---- wire format ----

pub struct W(pub Vec<u8>);
impl W {
    pub fn new() -> W {
        W(Vec::new())
    }
    pub fn i8(&mut self, v: i8) -> &mut W {
        self.0.push(v as u8);
        self
    }
    pub fn bool(&mut self, v: bool) -> &mut W {
        self.i8(v as i8)
    }
    pub fn i32(&mut self, v: i32) -> &mut W {
        self.0.extend_from_slice(&v.to_be_bytes());
        self
    }
    pub fn u16(&mut self, v: u16) -> &mut W {
        self.0.extend_from_slice(&v.to_be_bytes());
        self
    }
    pub fn i64(&mut self, v: i64) -> &mut W {
        self.0.extend_from_slice(&v.to_be_bytes());
        self
    }
    pub fn f64(&mut self, v: f64) -> &mut W {
        self.0.extend_from_slice(&v.to_bits().to_be_bytes());
        self
    }
    pub fn str(&mut self, s: &str) -> &mut W {
        self.i32(s.len() as i32);
        self.0.extend_from_slice(s.as_bytes());
        self
    }
    pub fn bytes(&mut self, b: &[u8]) -> &mut W {
        self.i32(b.len() as i32);
        self.0.extend_from_slice(b);
        self
    }
    pub fn ostr(&mut self, s: &Option<String>) -> &mut W {
        match s {
            Some(s) => self.i8(1).str(s),
            None => self.i8(0),
        }
    }
    pub fn oi64(&mut self, v: Option<i64>) -> &mut W {
        match v {
            Some(v) => self.i8(1).i64(v),
            None => self.i8(0),
        }
    }
    /// Optional enum as 1-based ordinal.
    pub fn oenum(&mut self, v: Option<i32>) -> &mut W {
        match v {
            Some(v) => self.i8(1).i32(v),
            None => self.i8(0),
        }
    }
    pub fn strs(&mut self, v: &[String]) -> &mut W {
        self.i32(v.len() as i32);
        for s in v {
            self.str(s);
        }
        self
    }
    pub fn seq<T>(&mut self, v: &[T], f: impl Fn(&mut W, &T)) -> &mut W {
        self.i32(v.len() as i32);
        for x in v {
            f(self, x);
        }
        self
    }
    pub fn take(&mut self) -> Vec<u8> {
        std::mem::take(&mut self.0)
    }
    pub fn done(&mut self) -> R {
        Ok(Val::Buf(self.take()))
    }
}

pub struct Rd<'a> {
    b: &'a [u8],
    p: usize,
}
impl<'a> Rd<'a> {
    pub fn new(b: &'a [u8]) -> Rd<'a> {
        Rd { b, p: 0 }
    }
    fn take(&mut self, n: usize) -> Result<&'a [u8], E> {
        if self.p + n > self.b.len() {
            return Err(E::Internal("buffer too short".into()));
        }
        let s = &self.b[self.p..self.p + n];
        self.p += n;
        Ok(s)
    }
    pub fn at_end(&self) -> bool {
        self.p == self.b.len()
    }
    pub fn i8(&mut self) -> Result<i8, E> {
        Ok(self.take(1)?[0] as i8)
    }
    pub fn bool(&mut self) -> Result<bool, E> {
        Ok(self.i8()? != 0)
    }
    pub fn i32(&mut self) -> Result<i32, E> {
        Ok(i32::from_be_bytes(self.take(4)?.try_into().unwrap()))
    }
    pub fn u16(&mut self) -> Result<u16, E> {
        Ok(u16::from_be_bytes(self.take(2)?.try_into().unwrap()))
    }
    pub fn i64(&mut self) -> Result<i64, E> {
        Ok(i64::from_be_bytes(self.take(8)?.try_into().unwrap()))
    }
    pub fn bytes(&mut self) -> Result<Vec<u8>, E> {
        let n = self.i32()?;
        if n < 0 {
            return Err(E::Internal("negative length".into()));
        }
        Ok(self.take(n as usize)?.to_vec())
    }
    pub fn str(&mut self) -> Result<String, E> {
        String::from_utf8(self.bytes()?).map_err(|_| E::Internal("bad utf-8".into()))
    }
    pub fn ostr(&mut self) -> Result<Option<String>, E> {
        Ok(if self.i8()? != 0 { Some(self.str()?) } else { None })
    }
    pub fn oi64(&mut self) -> Result<Option<i64>, E> {
        Ok(if self.i8()? != 0 { Some(self.i64()?) } else { None })
    }
    pub fn oenum(&mut self) -> Result<Option<i32>, E> {
        Ok(if self.i8()? != 0 { Some(self.i32()?) } else { None })
    }
    pub fn strs(&mut self) -> Result<Vec<String>, E> {
        let n = self.i32()?;
        (0..n).map(|_| self.str()).collect()
    }
}

/// A lowered top-level String is its raw UTF-8 bytes.
pub fn text(b: &[u8]) -> String {
    String::from_utf8_lossy(b).into_owned()
}

/// A lowered Optional<String>, if the bytes are exactly one.
pub fn opt_text(b: &[u8]) -> Option<Option<String>> {
    let mut r = Rd::new(b);
    let v = r.ostr().ok()?;
    if r.at_end() {
        Some(v)
    } else {
        None
    }
}

// ---- buffers ----

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_rustbuffer_alloc(size: u64, _st: *mut CallStatus) -> RustBuffer {
    let mut b = RustBuffer::from_vec(vec![0u8; size as usize]);
    if b.data.is_null() {
        b = RustBuffer::from_vec(Vec::with_capacity(1));
    }
    b
}

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_rustbuffer_from_bytes(fb: ForeignBytes, _st: *mut CallStatus) -> RustBuffer {
    let v = if fb.data.is_null() || fb.len <= 0 {
        Vec::new()
    } else {
        unsafe { std::slice::from_raw_parts(fb.data, fb.len as usize).to_vec() }
    };
    RustBuffer::from_vec(v)
}

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_rustbuffer_free(b: RustBuffer, _st: *mut CallStatus) {
    drop(b.into_vec());
}

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_rustbuffer_reserve(b: RustBuffer, additional: u64, _st: *mut CallStatus) -> RustBuffer {
    let mut v = b.into_vec();
    v.reserve(additional as usize);
    RustBuffer::from_vec(v)
}

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_uniffi_contract_version() -> u32 {
    29
}

// ---- futures ----

pub type Cont = extern "C" fn(u64, i8);

#[derive(Default)]
struct FutState {
    res: Option<R>,
    cont: Option<(Cont, u64)>,
}
#[derive(Default)]
pub struct Fut(Mutex<FutState>, AtomicBool);

thread_local! {
    static CURRENT: std::cell::RefCell<Option<Arc<Fut>>> = const { std::cell::RefCell::new(None) };
}

/// Whether the future that this worker thread computes was cancelled (long waits stop early).
pub fn cancelled() -> bool {
    CURRENT.with(|c| c.borrow().as_ref().map_or(false, |f| f.1.load(Ordering::Relaxed)))
}

/// Runs `f` on a worker thread and returns the future handle at once.
pub fn spawn(f: impl FnOnce() -> R + Send + 'static) -> u64 {
    let fut = Arc::new(Fut::default());
    let mine = fut.clone();
    std::thread::spawn(move || {
        CURRENT.with(|c| *c.borrow_mut() = Some(mine.clone()));
        let r = catch_unwind(AssertUnwindSafe(f)).unwrap_or_else(|p| {
            let msg = p
                .downcast_ref::<String>()
                .cloned()
                .or_else(|| p.downcast_ref::<&str>().map(|s| s.to_string()))
                .unwrap_or_else(|| "panic".into());
            Err(E::Internal(msg))
        });
        finish(&mine, r);
    });
    Arc::into_raw(fut) as u64
}

fn finish(fut: &Fut, r: R) {
    let cont = {
        let mut s = fut.0.lock().unwrap();
        if s.res.is_none() {
            s.res = Some(r);
        }
        s.cont.take()
    };
    if let Some((cb, data)) = cont {
        cb(data, 0);
    }
}

fn fut_ref<'a>(h: u64) -> &'a Fut {
    unsafe { &*(h as *const Fut) }
}

fn poll(h: u64, cb: Cont, data: u64) {
    let fut = fut_ref(h);
    let ready = {
        let mut s = fut.0.lock().unwrap();
        if s.res.is_some() {
            true
        } else {
            s.cont = Some((cb, data));
            false
        }
    };
    if ready {
        cb(data, 0);
    }
}

fn cancel(h: u64) {
    fut_ref(h).1.store(true, Ordering::Relaxed);
    finish(fut_ref(h), Err(E::Internal("cancelled".into())));
}

fn free(h: u64) {
    if h != 0 {
        unsafe { drop(Arc::from_raw(h as *const Fut)) }
    }
}

fn complete(h: u64, st: *mut CallStatus) -> Option<Val> {
    let r = fut_ref(h).0.lock().unwrap().res.take();
    match r {
        Some(Ok(v)) => Some(v),
        Some(Err(e)) => {
            set_status(st, &e);
            None
        }
        None => {
            set_status(st, &E::Internal("future not ready".into()));
            None
        }
    }
}

fn as_int(v: Option<Val>) -> i64 {
    match v {
        Some(Val::Int(i)) => i,
        _ => 0,
    }
}

macro_rules! futs {
    ($($poll:ident $cancel:ident $free:ident $complete:ident : $t:ty = |$v:ident| $conv:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $poll(h: u64, cb: Cont, data: u64) { poll(h, cb, data) }
        #[no_mangle]
        pub extern "C" fn $cancel(h: u64) { cancel(h) }
        #[no_mangle]
        pub extern "C" fn $free(h: u64) { free(h) }
        #[no_mangle]
        pub extern "C" fn $complete(h: u64, st: *mut CallStatus) -> $t { let $v = complete(h, st); $conv }
    )*};
}

futs! {
    ffi_mail_ffi_rust_future_poll_u8 ffi_mail_ffi_rust_future_cancel_u8 ffi_mail_ffi_rust_future_free_u8 ffi_mail_ffi_rust_future_complete_u8: u8 = |v| as_int(v) as u8;
    ffi_mail_ffi_rust_future_poll_i8 ffi_mail_ffi_rust_future_cancel_i8 ffi_mail_ffi_rust_future_free_i8 ffi_mail_ffi_rust_future_complete_i8: i8 = |v| as_int(v) as i8;
    ffi_mail_ffi_rust_future_poll_u16 ffi_mail_ffi_rust_future_cancel_u16 ffi_mail_ffi_rust_future_free_u16 ffi_mail_ffi_rust_future_complete_u16: u16 = |v| as_int(v) as u16;
    ffi_mail_ffi_rust_future_poll_i16 ffi_mail_ffi_rust_future_cancel_i16 ffi_mail_ffi_rust_future_free_i16 ffi_mail_ffi_rust_future_complete_i16: i16 = |v| as_int(v) as i16;
    ffi_mail_ffi_rust_future_poll_u32 ffi_mail_ffi_rust_future_cancel_u32 ffi_mail_ffi_rust_future_free_u32 ffi_mail_ffi_rust_future_complete_u32: u32 = |v| as_int(v) as u32;
    ffi_mail_ffi_rust_future_poll_i32 ffi_mail_ffi_rust_future_cancel_i32 ffi_mail_ffi_rust_future_free_i32 ffi_mail_ffi_rust_future_complete_i32: i32 = |v| as_int(v) as i32;
    ffi_mail_ffi_rust_future_poll_u64 ffi_mail_ffi_rust_future_cancel_u64 ffi_mail_ffi_rust_future_free_u64 ffi_mail_ffi_rust_future_complete_u64: u64 = |v| as_int(v) as u64;
    ffi_mail_ffi_rust_future_poll_i64 ffi_mail_ffi_rust_future_cancel_i64 ffi_mail_ffi_rust_future_free_i64 ffi_mail_ffi_rust_future_complete_i64: i64 = |v| as_int(v);
    ffi_mail_ffi_rust_future_poll_f32 ffi_mail_ffi_rust_future_cancel_f32 ffi_mail_ffi_rust_future_free_f32 ffi_mail_ffi_rust_future_complete_f32: f32 = |v| as_int(v) as f32;
    ffi_mail_ffi_rust_future_poll_f64 ffi_mail_ffi_rust_future_cancel_f64 ffi_mail_ffi_rust_future_free_f64 ffi_mail_ffi_rust_future_complete_f64: f64 = |v| as_int(v) as f64;
    ffi_mail_ffi_rust_future_poll_rust_buffer ffi_mail_ffi_rust_future_cancel_rust_buffer ffi_mail_ffi_rust_future_free_rust_buffer ffi_mail_ffi_rust_future_complete_rust_buffer: RustBuffer = |v| match v { Some(Val::Buf(b)) => RustBuffer::from_vec(b), _ => RustBuffer::empty() };
    ffi_mail_ffi_rust_future_poll_void ffi_mail_ffi_rust_future_cancel_void ffi_mail_ffi_rust_future_free_void ffi_mail_ffi_rust_future_complete_void: () = |v| { drop(v); };
}

// ---- SecretSource callback interface ----

#[repr(C)]
#[derive(Clone, Copy)]
pub struct VTable {
    free: extern "C" fn(u64),
    clone: extern "C" fn(u64) -> u64,
    secret: extern "C" fn(u64, RustBuffer, RustBuffer, *mut RustBuffer, *mut CallStatus),
}

static VTABLE: Mutex<Option<VTable>> = Mutex::new(None);

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_init_callback_vtable_secretsource(vt: *const VTable) {
    if !vt.is_null() {
        *VTABLE.lock().unwrap() = Some(unsafe { *vt });
    }
}

fn vtable() -> Option<VTable> {
    *VTABLE.lock().unwrap()
}

/// Asks the foreign SecretSource `handle` for the secret of `account` (AuthMethod 1 PASSWORD, 2 OAUTH2).
pub fn ask_secret(handle: u64, account: &str, method: i32) -> Result<Option<String>, E> {
    let vt = match vtable() {
        Some(v) if handle != 0 => v,
        _ => return Ok(None),
    };
    let mut out = RustBuffer::empty();
    let mut st = CallStatus {
        code: 0,
        error_buf: RustBuffer::empty(),
    };
    let method = W::new().i32(method).take();
    (vt.secret)(
        handle,
        RustBuffer::from_vec(account.as_bytes().to_vec()),
        RustBuffer::from_vec(method),
        &mut out,
        &mut st,
    );
    if st.code != 0 {
        let msg = text(&std::mem::replace(&mut st.error_buf, RustBuffer::empty()).into_vec());
        return Err(E::Credentials(format!("password store: {msg}")));
    }
    let b = out.into_vec();
    if b.is_empty() {
        return Ok(None);
    }
    Rd::new(&b).ostr()
}

pub fn release_secret(handle: u64) {
    if handle & 1 == 1 {
        if let Some(vt) = vtable() {
            (vt.free)(handle);
        }
    }
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_clone_secretsource(h: u64, _st: *mut CallStatus) -> u64 {
    match vtable() {
        Some(vt) if h & 1 == 1 => (vt.clone)(h),
        _ => h,
    }
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_free_secretsource(h: u64, _st: *mut CallStatus) {
    release_secret(h)
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_method_secretsource_secret(h: u64, name: RustBuffer, method: RustBuffer, st: *mut CallStatus) -> RustBuffer {
    let method = Rd::new(&method.into_vec()).i32().unwrap_or(1);
    match ask_secret(h, &text(&name.into_vec()), method) {
        Ok(v) => RustBuffer::from_vec(W::new().ostr(&v).take()),
        Err(e) => {
            set_status(st, &e);
            RustBuffer::empty()
        }
    }
}

// ---- the engine object ----

/// Takes over the cloned handle that the bindings hand to each method call.
fn engine_of(h: u64) -> Arc<Engine> {
    unsafe { Arc::from_raw(h as *const Engine) }
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_constructor_mailengine_open(path: RustBuffer, secrets: u64, st: *mut CallStatus) -> u64 {
    let path = text(&path.into_vec());
    match catch_unwind(|| Engine::open(&path, secrets)) {
        Ok(Ok(e)) => Arc::into_raw(Arc::new(e)) as u64,
        Ok(Err(e)) => {
            set_status(st, &e);
            0
        }
        Err(_) => {
            set_status(st, &E::Internal("open panicked".into()));
            0
        }
    }
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_clone_mailengine(h: u64, _st: *mut CallStatus) -> u64 {
    unsafe { Arc::increment_strong_count(h as *const Engine) };
    h
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_free_mailengine(h: u64, _st: *mut CallStatus) {
    if h != 0 {
        unsafe { drop(Arc::from_raw(h as *const Engine)) }
    }
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_func_set_dns_servers(servers: RustBuffer, _st: *mut CallStatus) {
    let b = servers.into_vec();
    let mut r = Rd::new(&b);
    let list = match r.strs() {
        Ok(v) if r.at_end() => v,
        _ => text(&b).split([',', ' ', '\n']).filter(|s| !s.is_empty()).map(String::from).collect(),
    };
    *crate::net::DNS.lock().unwrap() = list;
}

#[no_mangle]
pub extern "C" fn uniffi_mail_ffi_fn_func_trust_extra_root(root: RustBuffer, st: *mut CallStatus) {
    let b = root.into_vec();
    let mut r = Rd::new(&b);
    let der = match r.bytes() {
        Ok(v) if r.at_end() => v,
        _ => b,
    };
    if let Err(e) = crate::net::add_root(der) {
        set_status(st, &e);
    }
}

/// Turns an FFI argument into an owned value for the worker thread.
pub trait Take {
    type O: Send + 'static;
    fn take(self) -> Self::O;
}
impl Take for RustBuffer {
    type O = Vec<u8>;
    fn take(self) -> Vec<u8> {
        self.into_vec()
    }
}
macro_rules! take_id {
    ($($t:ty)*) => {$(impl Take for $t { type O = $t; fn take(self) -> $t { self } })*};
}
take_id!(i8 i32 i64);

macro_rules! methods {
    ($($name:ident ($($a:ident : $t:ty),*) |$e:ident| $body:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(h: u64 $(, $a: $t)*) -> u64 {
            let $e = engine_of(h);
            $(let $a = Take::take($a);)*
            spawn(move || { let $e: &Engine = &$e; $body })
        }
    )*};
}

type B = RustBuffer;
methods! {
    uniffi_mail_ffi_fn_method_mailengine_accounts() |e| e.accounts();
    uniffi_mail_ffi_fn_method_mailengine_conversation(id: i64) |e| e.conversation(id);
    uniffi_mail_ffi_fn_method_mailengine_conversation_in(id: i64, folder: B) |e| e.conversation_in(id, &text(&folder));
    uniffi_mail_ffi_fn_method_mailengine_message_source(id: i64) |e| e.message_source(id);
    uniffi_mail_ffi_fn_method_mailengine_attachment(id: i64, index: i32) |e| e.attachment(id, index);
    uniffi_mail_ffi_fn_method_mailengine_download_message(id: i64) |e| e.download_message(id);
    uniffi_mail_ffi_fn_method_mailengine_mark_spam(id: i64, spam: i8) |e| e.mark_spam(id, spam != 0);
    uniffi_mail_ffi_fn_method_mailengine_open_message(id: i64, a: i8, b: i8) |e| e.open_message(id, a != 0, b != 0);
    uniffi_mail_ffi_fn_method_mailengine_unread_counts(acc: i64, folder: B) |e| e.unread_counts(acc, &text(&folder));
    uniffi_mail_ffi_fn_method_mailengine_list(acc: i64, folder: B, cat: B, limit: i32, cursor: B, threads: i8) |e| e.list(acc, &text(&folder), &cat, limit as u32, &cursor, threads != 0);
    uniffi_mail_ffi_fn_method_mailengine_search(acc: i64, query: B, limit: i32) |e| e.search(acc, &text(&query), limit as u32);
    uniffi_mail_ffi_fn_method_mailengine_suggest_addresses(acc: i64, prefix: B, limit: i32) |e| e.suggest_addresses(acc, &text(&prefix), limit as u32);
    uniffi_mail_ffi_fn_method_mailengine_drafts(acc: i64) |e| e.drafts(acc);
    uniffi_mail_ffi_fn_method_mailengine_draft(id: i64) |e| e.draft(id);
    uniffi_mail_ffi_fn_method_mailengine_discard_draft(id: i64) |e| e.discard_draft(id);
    uniffi_mail_ffi_fn_method_mailengine_import_draft(id: i64) |e| e.import_draft(id);
    uniffi_mail_ffi_fn_method_mailengine_start_reply(id: i64, mode: B) |e| e.start_reply(id, Rd::new(&mode).i32()?);
    uniffi_mail_ffi_fn_method_mailengine_server_drafts(acc: i64) |e| e.server_drafts(acc);
    uniffi_mail_ffi_fn_method_mailengine_add_attachment(draft: i64, name: B, mime: B, data: B) |e| e.add_attachment(draft, &text(&name), &text(&mime), Rd::new(&data).bytes()?);
    uniffi_mail_ffi_fn_method_mailengine_remove_attachment(draft: i64, index: i32) |e| e.remove_attachment(draft, index);
    uniffi_mail_ffi_fn_method_mailengine_save_draft(draft: B) |e| e.save_draft(&draft);
    uniffi_mail_ffi_fn_method_mailengine_signatures(acc: i64) |e| e.signatures(acc);
    uniffi_mail_ffi_fn_method_mailengine_save_signature(sig: B) |e| e.save_signature(&sig);
    uniffi_mail_ffi_fn_method_mailengine_set_default_signature(acc: i64, sig: B) |e| e.set_default_signature(acc, Rd::new(&sig).oi64()?);
    uniffi_mail_ffi_fn_method_mailengine_delete_signature(id: i64) |e| e.delete_signature(id);
    uniffi_mail_ffi_fn_method_mailengine_unsubscribe(id: i64) |e| e.unsubscribe(id);
    uniffi_mail_ffi_fn_method_mailengine_upload_draft(id: i64) |e| e.upload_draft(id);
    uniffi_mail_ffi_fn_method_mailengine_send_held(id: i64) |e| e.send_held(id);
    uniffi_mail_ffi_fn_method_mailengine_hold(id: i64, secs: i64) |e| e.hold(id, secs);
    uniffi_mail_ffi_fn_method_mailengine_send_at(id: i64, time: i64) |e| e.send_at(id, time);
    uniffi_mail_ffi_fn_method_mailengine_next_due(acc: i64) |e| e.next_due(acc);
    uniffi_mail_ffi_fn_method_mailengine_next_wake(acc: i64) |e| e.next_wake(acc);
    uniffi_mail_ffi_fn_method_mailengine_unhold(id: i64) |e| e.unhold(id);
    uniffi_mail_ffi_fn_method_mailengine_send(id: i64) |e| e.send(id);
    uniffi_mail_ffi_fn_method_mailengine_send_receipt(id: i64, flag: i8) |e| e.send_receipt(id, flag != 0);
    uniffi_mail_ffi_fn_method_mailengine_folders(acc: i64) |e| e.folders(acc);
    uniffi_mail_ffi_fn_method_mailengine_delete_folder(acc: i64, folder: B) |e| e.delete_folder(acc, &text(&folder));
    uniffi_mail_ffi_fn_method_mailengine_rename_folder(acc: i64, folder: B, to: B) |e| e.rename_folder(acc, &text(&folder), &text(&to));
    uniffi_mail_ffi_fn_method_mailengine_create_folder(acc: i64, a: B, b: B) |e| e.create_folder_args(acc, &a, &b);
    uniffi_mail_ffi_fn_method_mailengine_sync(acc: i64) |e| e.sync(acc);
    uniffi_mail_ffi_fn_method_mailengine_wait_for_mail(acc: i64, timeout: i32) |e| e.wait_for_mail(acc, timeout as u32);
    uniffi_mail_ffi_fn_method_mailengine_aliases(acc: i64) |e| e.aliases(acc);
    uniffi_mail_ffi_fn_method_mailengine_set_aliases(acc: i64, json: B) |e| e.set_aliases(acc, &text(&json));
    uniffi_mail_ffi_fn_method_mailengine_digest_info(acc: i64) |e| e.digest_info(acc);
    uniffi_mail_ffi_fn_method_mailengine_make_digest(acc: i64, synced: i8) |e| e.make_digest(acc, synced != 0);
    uniffi_mail_ffi_fn_method_mailengine_filters(acc: i64) |e| e.filters(acc);
    uniffi_mail_ffi_fn_method_mailengine_save_filter(f: B) |e| e.save_filter(&f);
    uniffi_mail_ffi_fn_method_mailengine_delete_filter(id: i64) |e| e.delete_filter(id);
    uniffi_mail_ffi_fn_method_mailengine_filter_matches(acc: i64, rule: B) |e| e.filter_matches(acc, &rule);
    uniffi_mail_ffi_fn_method_mailengine_apply_filter(id: i64) |e| e.apply_filter(id);
    uniffi_mail_ffi_fn_method_mailengine_set_category(id: i64, cat: B, flag: i8) |e| e.set_category(id, &cat, flag != 0);
    uniffi_mail_ffi_fn_method_mailengine_trusted_senders(acc: i64) |e| e.trusted_senders(acc);
    uniffi_mail_ffi_fn_method_mailengine_trust_images(id: i64, all: i8) |e| e.trust_images(id, all != 0);
    uniffi_mail_ffi_fn_method_mailengine_untrust_images(acc: i64, sender: B) |e| e.untrust_images(acc, &text(&sender));
    uniffi_mail_ffi_fn_method_mailengine_answer_invite(id: i64, answer: B) |e| e.answer_invite(id, Rd::new(&answer).i32()?);
    uniffi_mail_ffi_fn_method_mailengine_add_account(a: B, b: B, settings: B) |e| e.add_account(&text(&a), &text(&b), &settings);
    uniffi_mail_ffi_fn_method_mailengine_update_account(acc: i64, settings: B) |e| e.update_account(acc, &settings);
    uniffi_mail_ffi_fn_method_mailengine_remove_account(acc: i64) |e| e.remove_account(acc);
    uniffi_mail_ffi_fn_method_mailengine_discover(address: B) |e| e.discover(&text(&address));
    uniffi_mail_ffi_fn_method_mailengine_verify(a: B, b: B) |e| e.verify_args(&a, &b);
    uniffi_mail_ffi_fn_method_mailengine_account_settings(acc: i64) |e| e.account_settings(acc);
    uniffi_mail_ffi_fn_method_mailengine_act(id: i64, action: B) |e| e.act_wire(id, &action);
}

// ---- checksums: Java's String.hashCode of the symbol name, low 16 bits ----

const fn java_hash(s: &str) -> i32 {
    let b = s.as_bytes();
    let mut h: i32 = 0;
    let mut i = 0;
    while i < b.len() {
        h = h.wrapping_mul(31).wrapping_add(b[i] as i32);
        i += 1;
    }
    h
}

macro_rules! checksums {
    ($($n:ident)*) => {$(
        #[no_mangle]
        pub extern "C" fn $n() -> i32 { java_hash(stringify!($n)) & 0xFFFF }
    )*};
}

checksums! {
    uniffi_mail_ffi_checksum_constructor_mailengine_open uniffi_mail_ffi_checksum_func_set_dns_servers
    uniffi_mail_ffi_checksum_func_trust_extra_root uniffi_mail_ffi_checksum_method_mailengine_account_settings
    uniffi_mail_ffi_checksum_method_mailengine_accounts uniffi_mail_ffi_checksum_method_mailengine_act
    uniffi_mail_ffi_checksum_method_mailengine_add_account uniffi_mail_ffi_checksum_method_mailengine_add_attachment
    uniffi_mail_ffi_checksum_method_mailengine_aliases uniffi_mail_ffi_checksum_method_mailengine_answer_invite
    uniffi_mail_ffi_checksum_method_mailengine_apply_filter uniffi_mail_ffi_checksum_method_mailengine_attachment
    uniffi_mail_ffi_checksum_method_mailengine_conversation uniffi_mail_ffi_checksum_method_mailengine_conversation_in
    uniffi_mail_ffi_checksum_method_mailengine_create_folder uniffi_mail_ffi_checksum_method_mailengine_delete_filter
    uniffi_mail_ffi_checksum_method_mailengine_delete_folder uniffi_mail_ffi_checksum_method_mailengine_delete_signature
    uniffi_mail_ffi_checksum_method_mailengine_digest_info uniffi_mail_ffi_checksum_method_mailengine_discard_draft
    uniffi_mail_ffi_checksum_method_mailengine_discover uniffi_mail_ffi_checksum_method_mailengine_download_message
    uniffi_mail_ffi_checksum_method_mailengine_draft uniffi_mail_ffi_checksum_method_mailengine_drafts
    uniffi_mail_ffi_checksum_method_mailengine_filter_matches uniffi_mail_ffi_checksum_method_mailengine_filters
    uniffi_mail_ffi_checksum_method_mailengine_folders uniffi_mail_ffi_checksum_method_mailengine_hold
    uniffi_mail_ffi_checksum_method_mailengine_import_draft uniffi_mail_ffi_checksum_method_mailengine_list
    uniffi_mail_ffi_checksum_method_mailengine_make_digest uniffi_mail_ffi_checksum_method_mailengine_mark_spam
    uniffi_mail_ffi_checksum_method_mailengine_message_source uniffi_mail_ffi_checksum_method_mailengine_next_due
    uniffi_mail_ffi_checksum_method_mailengine_next_wake uniffi_mail_ffi_checksum_method_mailengine_open_message
    uniffi_mail_ffi_checksum_method_mailengine_remove_account uniffi_mail_ffi_checksum_method_mailengine_remove_attachment
    uniffi_mail_ffi_checksum_method_mailengine_rename_folder uniffi_mail_ffi_checksum_method_mailengine_save_draft
    uniffi_mail_ffi_checksum_method_mailengine_save_filter uniffi_mail_ffi_checksum_method_mailengine_save_signature
    uniffi_mail_ffi_checksum_method_mailengine_search uniffi_mail_ffi_checksum_method_mailengine_send
    uniffi_mail_ffi_checksum_method_mailengine_send_at uniffi_mail_ffi_checksum_method_mailengine_send_held
    uniffi_mail_ffi_checksum_method_mailengine_send_receipt uniffi_mail_ffi_checksum_method_mailengine_server_drafts
    uniffi_mail_ffi_checksum_method_mailengine_set_aliases uniffi_mail_ffi_checksum_method_mailengine_set_category
    uniffi_mail_ffi_checksum_method_mailengine_set_default_signature uniffi_mail_ffi_checksum_method_mailengine_signatures
    uniffi_mail_ffi_checksum_method_mailengine_start_reply uniffi_mail_ffi_checksum_method_mailengine_suggest_addresses
    uniffi_mail_ffi_checksum_method_mailengine_sync uniffi_mail_ffi_checksum_method_mailengine_trust_images
    uniffi_mail_ffi_checksum_method_mailengine_trusted_senders uniffi_mail_ffi_checksum_method_mailengine_unhold
    uniffi_mail_ffi_checksum_method_mailengine_unread_counts uniffi_mail_ffi_checksum_method_mailengine_unsubscribe
    uniffi_mail_ffi_checksum_method_mailengine_untrust_images uniffi_mail_ffi_checksum_method_mailengine_update_account
    uniffi_mail_ffi_checksum_method_mailengine_upload_draft uniffi_mail_ffi_checksum_method_mailengine_verify
    uniffi_mail_ffi_checksum_method_mailengine_wait_for_mail uniffi_mail_ffi_checksum_method_secretsource_secret
}
