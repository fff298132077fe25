-- Builds aldua.db, the database that the app copies out of its assets on first run:
-- python3 -c "import sqlite3; sqlite3.connect('aldua.db').executescript(open('aldua.sql').read())"
-- Sample text written for the app, not real supplications.
CREATE TABLE DUA (Raqam_Al_Dua INTEGER PRIMARY KEY, Raqam_Al_Tabqa INTEGER, Tabqa TEXT,
  Raqam_Al_Tabqa_Tabe INTEGER, Tabqa_Tabe TEXT, Makan_Fi_Tabqa INTEGER, Tafseel TEXT,
  Matn_Al_Dua_Arabic TEXT, Matn_Al_Dua_Urdu TEXT, Nisbah_Arabi TEXT, Turgumah_Al_Dua TEXT,
  Nisbah TEXT, Alm_Al_Ikthiyar INTEGER, taqrar INTEGER);
INSERT INTO DUA VALUES (1, 1, 'Daily', 0, '', 0, 'Dua 1: daily', 'دعاء تجريبي رقم 1', 'نمونے کی دعا نمبر 1', '(مثال)', 'Sample translation of dua 1.', '(Sample)', 0, 3);
INSERT INTO DUA VALUES (2, 1, 'Daily', 0, '', 0, 'Dua 2: daily', 'دعاء تجريبي رقم 2', 'نمونے کی دعا نمبر 2', '(مثال)', 'Sample translation of dua 2.', '(Sample)', 1, 0);
INSERT INTO DUA VALUES (3, 1, 'Daily', 0, '', 0, 'Dua 3: daily', 'دعاء تجريبي رقم 3', 'نمونے کی دعا نمبر 3', '(مثال)', 'Sample translation of dua 3.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (4, 2, 'Morning and evening', 0, '', 0, 'Dua 4: morning and evening', 'دعاء تجريبي رقم 4', 'نمونے کی دعا نمبر 4', '(مثال)', 'Sample translation of dua 4.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (5, 2, 'Morning and evening', 0, '', 0, 'Dua 5: morning and evening', 'دعاء تجريبي رقم 5', 'نمونے کی دعا نمبر 5', '(مثال)', 'Sample translation of dua 5.', '(Sample)', 1, 2);
INSERT INTO DUA VALUES (6, 3, 'Travel', 0, '', 0, 'Dua 6: travel', 'دعاء تجريبي رقم 6', 'نمونے کی دعا نمبر 6', '(مثال)', 'Sample translation of dua 6.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (7, 3, 'Travel', 0, '', 0, 'Dua 7: travel', 'دعاء تجريبي رقم 7', 'نمونے کی دعا نمبر 7', '(مثال)', 'Sample translation of dua 7.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (8, 4, 'Prayer', 0, 'Before prayer', 0, 'Dua 8: prayer, before prayer', 'دعاء تجريبي رقم 8', 'نمونے کی دعا نمبر 8', '(مثال)', 'Sample translation of dua 8.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (9, 4, 'Prayer', 0, 'Before prayer', 0, 'Dua 9: prayer, before prayer', 'دعاء تجريبي رقم 9', 'نمونے کی دعا نمبر 9', '(مثال)', 'Sample translation of dua 9.', '(Sample)', 1, 0);
INSERT INTO DUA VALUES (10, 4, 'Prayer', 2, 'After prayer', 2, 'Dua 10: prayer, after prayer', 'دعاء تجريبي رقم 10', 'نمونے کی دعا نمبر 10', '(مثال)', 'Sample translation of dua 10.', '(Sample)', 0, 3);
INSERT INTO DUA VALUES (11, 5, 'Home', 0, 'Entering', 0, 'Dua 11: home, entering', 'دعاء تجريبي رقم 11', 'نمونے کی دعا نمبر 11', '(مثال)', 'Sample translation of dua 11.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (12, 5, 'Home', 1, 'Leaving', 1, 'Dua 12: home, leaving', 'دعاء تجريبي رقم 12', 'نمونے کی دعا نمبر 12', '(مثال)', 'Sample translation of dua 12.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (13, 6, 'Food', 0, 'Before eating', 0, 'Dua 13: food, before eating', 'دعاء تجريبي رقم 13', 'نمونے کی دعا نمبر 13', '(مثال)', 'Sample translation of dua 13.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (14, 6, 'Food', 1, 'After eating', 1, 'Dua 14: food, after eating', 'دعاء تجريبي رقم 14', 'نمونے کی دعا نمبر 14', '(مثال)', 'Sample translation of dua 14.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (15, 7, 'Family', 0, 'Parents', 0, 'Dua 15: family, parents', 'دعاء تجريبي رقم 15', 'نمونے کی دعا نمبر 15', '(مثال)', 'Sample translation of dua 15.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (16, 7, 'Family', 1, 'Children', 1, 'Dua 16: family, children', 'دعاء تجريبي رقم 16', 'نمونے کی دعا نمبر 16', '(مثال)', 'Sample translation of dua 16.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (17, 8, 'Health', 0, 'Illness', 0, 'Dua 17: health, illness', 'دعاء تجريبي رقم 17', 'نمونے کی دعا نمبر 17', '(مثال)', 'Sample translation of dua 17.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (18, 8, 'Health', 0, 'Illness', 0, 'Dua 18: health, illness', 'دعاء تجريبي رقم 18', 'نمونے کی دعا نمبر 18', '(مثال)', 'Sample translation of dua 18.', '(Sample)', 0, 0);
INSERT INTO DUA VALUES (19, 8, 'Health', 2, 'Recovery', 2, 'Dua 19: health, recovery', 'دعاء تجريبي رقم 19', 'نمونے کی دعا نمبر 19', '(مثال)', 'Sample translation of dua 19.', '(Sample)', 0, 0);
CREATE TABLE DuaFontSelection (Font_Id INTEGER, Font_Type TEXT, Font_Bol INTEGER);
INSERT INTO DuaFontSelection VALUES (0, 'fonts/naskh.ttf', 1), (1, 'fonts/nastaleeq.ttf', 0);
CREATE TABLE DUAMODE (soat_alatool INTEGER, ikhtiyar_al_soat INTEGER, ikhtiyar_al_soat_awal_marrah INTEGER);
INSERT INTO DUAMODE VALUES (1, 0, 0);
CREATE TABLE DUAFONTSIZE (qadr_al_dua INTEGER);
INSERT INTO DUAFONTSIZE VALUES (24);
CREATE TABLE ZIKR (raqam_al_zikr INTEGER PRIMARY KEY, addad_al_awal INTEGER, Matn_Al_Zikr TEXT,
  Raqam_al_ihtizaz INTEGER, Matn_Al_Zikr_PakData TEXT, Matn_Al_Zikr_Naskh TEXT);
INSERT INTO ZIKR VALUES (1, 0, 'Sample zikr 1', 33, 'نمونے کا ذکر ١', 'ذكر تجريبي ١'),
  (2, 0, 'Sample zikr 2', 10, 'نمونے کا ذکر ٢', 'ذكر تجريبي ٢'),
  (3, 0, 'Sample zikr 3', 0, 'نمونے کا ذکر ٣', 'ذكر تجريبي ٣');
CREATE TABLE MORESETTINGINDEX (Raqam_Al_Tarteeb INTEGER, Bayan TEXT);
INSERT INTO MORESETTINGINDEX VALUES (0, 'Display'), (1, 'Audio'), (2, 'Share and feedback'),
  (3, 'Tell a friend by mail'), (4, 'Send feedback'), (5, 'Rate the app'), (6, 'More apps by the developer'), (7, 'About');
