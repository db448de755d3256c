#!/usr/bin/env bash
# Replacement for the two servers the app calls and that can't be had here: the probe address
# (answered by server/login) and the HUD address (server/dedos.json, whose urls point at the
# placeholder pictures in server/hud/). Serves that folder on 127.0.0.1:8765 until stopped.
exec python3 -m http.server 8765 --bind 127.0.0.1 --directory "$(dirname "$0")/server"
