// Writes src/main/assets/ayats.json and id.indonesian.json (read by SplashScreenPresenter on first
// launch) from the pinned npm packages quran-json (Arabic text, Indonesian translation) and
// quran-meta (page, juz and marks of the Madani mushaf). Run after `npm ci`.
const fs = require('fs');
const path = require('path');
const surahs = require('quran-json/dist/quran_id.json');

import('quran-meta/hafs').then(({ getAyahMeta, ManzilList }) => {
  const ayats = [];
  const terjemah = [];
  for (const surah of surahs) {
    for (const verse of surah.verses) {
      const n = ayats.length + 1;
      const meta = getAyahMeta(n);
      if (meta.surah !== surah.id || meta.ayah !== verse.id) throw new Error('order differs at ' + n);
      ayats.push({
        ayat_id: n,
        surah_id: surah.id,
        ayat_number: verse.id,
        page_number: meta.page,
        juz_number: meta.juz,
        is_firstjuz: meta.isStartOfJuz ? 1 : 0,
        is_hizb: meta.isStartOfQuarter ? 1 : 0,
        is_manzil: ManzilList.includes(n) ? 1 : 0,
        is_ain: meta.isEndOfRuku ? 1 : 0,
        is_sajadah: meta.isSajdahAyah ? 1 : 0,
        verse_code: verse.text,
        verse_ar: verse.text,
        arabic_plain: verse.text,
      });
      terjemah.push({ id: n, text: verse.translation });
    }
  }
  if (ayats.length !== 6236) throw new Error('expected 6236 ayats, got ' + ayats.length);
  const dir = path.join(__dirname, '..', 'src', 'main', 'assets');
  fs.mkdirSync(dir, { recursive: true });
  fs.writeFileSync(path.join(dir, 'ayats.json'), JSON.stringify(ayats));
  fs.writeFileSync(path.join(dir, 'id.indonesian.json'), JSON.stringify(terjemah));
  console.log('wrote ' + ayats.length + ' ayats to ' + dir);
}).catch((e) => { console.error(e); process.exit(1); });
