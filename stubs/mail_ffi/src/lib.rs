//! Stand-in for the native mail engine `mail_ffi`: the symbols that the UniFFI bindings bind.

#[no_mangle]
pub extern "C" fn ffi_mail_ffi_uniffi_contract_version() -> u32 {
    29
}
