#!/usr/bin/env bash
# Makes the stand-in card: a SoftHSM2 token in place of the USB smart card, which these machines lack.
# Usage: stubs/stand-in-card.sh FOLDER [HOLDER TC_NO ISSUER]
#   Writes FOLDER/softhsm2.conf and a new FOLDER/tokens, initializes the token "Kart" (SO_PIN and PIN
#   from the environment, else 12345678 and 1234) and, when HOLDER is given, writes onto it an X.509
#   certificate for HOLDER (subject CN) with TC_NO (subject serialNumber), issued by ISSUER (CN).
#   Then: export SOFTHSM2_CONF=FOLDER/softhsm2.conf
set -euo pipefail
dir=$(realpath -m "$1")
so_pin=${SO_PIN:-12345678} pin=${PIN:-1234}
module=/usr/lib/softhsm/libsofthsm2.so
rm -rf "$dir/tokens" && mkdir -p "$dir/tokens"
printf 'directories.tokendir = %s/tokens\nobjectstore.backend = file\n' "$dir" > "$dir/softhsm2.conf"
export SOFTHSM2_CONF=$dir/softhsm2.conf
softhsm2-util --init-token --free --label Kart --so-pin "$so_pin" --pin "$pin" > /dev/null
if [ $# -ge 4 ]; then
  openssl req -x509 -utf8 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$4" \
    -keyout "$dir/issuer.key" -out "$dir/issuer.pem" 2> /dev/null
  openssl req -x509 -utf8 -newkey rsa:2048 -nodes -days 365 -subj "/CN=$2/serialNumber=$3" \
    -CA "$dir/issuer.pem" -CAkey "$dir/issuer.key" -keyout "$dir/holder.key" -outform der -out "$dir/holder.der" 2> /dev/null
  pkcs11-tool --module "$module" --token-label Kart --login --pin "$pin" \
    --write-object "$dir/holder.der" --type cert --label Sertifika --id 01 > /dev/null
fi
echo "export SOFTHSM2_CONF=$dir/softhsm2.conf"
